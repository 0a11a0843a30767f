/*
 * Shows courses in the shared item_row layout and doubles as the list's click listener, opening
 * course details. The row id comes from EntityAdapter as the course id, and onItemClick passes it
 * on. The static price() text is also public for use elsewhere.
 */
package com.rensarex.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.rensarex.adapter.viewholder.CourseViewHolder;
import com.rensarex.eduapp.CourseDetailsActivity;
import com.rensarex.eduapp.R;
import com.rensarex.entity.EntityPublic;

/**
 * 课程行: 名称, 价格, 学习人数, 免费标记; 点击一行打开课程详情
 */
public class CourseAdapter extends EntityAdapter<CourseViewHolder> implements AdapterView.OnItemClickListener {

    public CourseAdapter(Context context) {
        super(context);
    }

    @Override
    protected CourseViewHolder newHolder(View row) {
        CourseViewHolder holder = new CourseViewHolder();
        holder.courseName = row.findViewById(R.id.row_title);
        holder.coursePrice = row.findViewById(R.id.row_left);
        holder.coursePlayNum = row.findViewById(R.id.row_right);
        holder.courseFree = row.findViewById(R.id.row_badge);
        return holder;
    }

    @Override
    protected void bind(CourseViewHolder holder, EntityPublic course) {
        holder.courseName.setText(course.getName());
        holder.coursePrice.setText(price(course.getPrice()));
        holder.coursePlayNum.setText(course.getPlayNum() + "人学习");
        // Uses the same zero test as price(), so a zero price shows both "免费" and the badge.
        holder.courseFree.setVisibility(course.getPrice() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The id here is the entity id from EntityAdapter.getItemId, narrowed from long to int for
        // the "courseId" extra.
        context.startActivity(new Intent(context, CourseDetailsActivity.class).putExtra("courseId", (int) id));
    }

    /** 价格的文字: 免费或 ¥价格 */
    public static String price(double price) {
        // Exact comparison with 0; other prices print with Java's double formatting, e.g. 99 shows
        // "¥99.0".
        return price == 0 ? "免费" : "¥" + price;
    }
}
