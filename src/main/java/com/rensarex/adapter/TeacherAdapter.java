/*
 * Fills the shared item_row layout with a teacher's name in the title slot and the getEducation
 * value in the left slot. newHolder maps the two views once per inflated row, and bind writes them
 * on every reuse.
 */
package com.rensarex.adapter;

import android.content.Context;
import android.view.View;

import com.rensarex.adapter.viewholder.TeacherViewHolder;
import com.rensarex.eduapp.R;
import com.rensarex.entity.EntityPublic;

/**
 * 讲师行: 姓名, 职称
 */
public class TeacherAdapter extends EntityAdapter<TeacherViewHolder> {

    public TeacherAdapter(Context context) {
        super(context);
    }

    @Override
    protected TeacherViewHolder newHolder(View row) {
        TeacherViewHolder holder = new TeacherViewHolder();
        holder.teacherName = row.findViewById(R.id.row_title);
        holder.teacherPosition = row.findViewById(R.id.row_left);
        return holder;
    }

    @Override
    protected void bind(TeacherViewHolder holder, EntityPublic teacher) {
        holder.teacherName.setText(teacher.getName());
        holder.teacherPosition.setText(teacher.getEducation());
    }
}
