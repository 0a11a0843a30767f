package com.rensarex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rensarex.eduapp.R;
import com.rensarex.entity.EntityPublic;

import java.util.List;

/**
 * 订单中的课程行: 图片, 名称, 价格
 */
public class OrderCourseAdapter extends ArrayAdapter<EntityPublic> {

    public OrderCourseAdapter(Context context, List<EntityPublic> courses) {
        super(context, 0, courses);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_order_course, parent, false);
        }
        EntityPublic course = getItem(position);
        ((TextView) convertView.findViewById(R.id.item_course_name)).setText(course.getName());
        ((TextView) convertView.findViewById(R.id.item_course_price)).setText(" ¥" + course.getPrice());
        return convertView;
    }
}
