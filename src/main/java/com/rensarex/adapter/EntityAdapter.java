package com.rensarex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rensarex.eduapp.R;
import com.rensarex.entity.EntityPublic;

import java.util.ArrayList;
import java.util.List;

/**
 * 实体列表适配器的基类: 每种数据行一个子类, 用 item_row 布局建立并填充自己的 ViewHolder;
 * 行的 id 就是实体的 id
 */
public abstract class EntityAdapter<H> extends BaseAdapter {
    private final Context context;
    private final List<EntityPublic> list = new ArrayList<>();

    public EntityAdapter(Context context) {
        this.context = context;
    }

    /** 换成这些行, append 为 true 时接在已有的行后面 */
    public void show(List<EntityPublic> items, boolean append) {
        if (!append) {
            list.clear();
        }
        list.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public EntityPublic getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return list.get(position).getId();
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_row, parent, false);
            convertView.setTag(newHolder(convertView));
        }
        bind((H) convertView.getTag(), list.get(position));
        return convertView;
    }

    protected abstract H newHolder(View row);

    protected abstract void bind(H holder, EntityPublic item);
}
