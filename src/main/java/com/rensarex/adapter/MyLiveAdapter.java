/*
 * Binds live-session entities to item_my_live rows, using the list the caller supplies as the
 * adapter's data. getView inflates a row and caches its views in a MyLiveViewHolder tag only when
 * no recycled row is given. Every call rewrites all five fields, so a recycled row shows no values
 * from its previous item.
 */
package com.rensarex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.rensarex.adapter.viewholder.MyLiveViewHolder;
import com.rensarex.eduapp.R;
import com.rensarex.entity.EntityPublic;

import java.util.List;

/**
 * 我的直播三个列表共用的适配器
 */
public class MyLiveAdapter extends ArrayAdapter<EntityPublic> {

    public MyLiveAdapter(Context context, List<EntityPublic> liveData) {
        // Resource id 0 because getView is overridden and never uses ArrayAdapter's own row
        // inflation.
        super(context, 0, liveData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_my_live, parent, false);
            MyLiveViewHolder holder = new MyLiveViewHolder();
            holder.name = convertView.findViewById(R.id.name);
            holder.teacher = convertView.findViewById(R.id.teacher);
            holder.chapter = convertView.findViewById(R.id.chapter);
            holder.content = convertView.findViewById(R.id.content);
            holder.time = convertView.findViewById(R.id.time);
            convertView.setTag(holder);
        }
        MyLiveViewHolder holder = (MyLiveViewHolder) convertView.getTag();
        EntityPublic live = getItem(position);
        holder.name.setText(live.getCourseName());
        holder.teacher.setText("讲师: " + live.getTeacherName());
        holder.chapter.setText(live.getChapterName());
        holder.content.setText(live.getContent());
        holder.time.setText(live.getLiveTime());
        return convertView;
    }
}
