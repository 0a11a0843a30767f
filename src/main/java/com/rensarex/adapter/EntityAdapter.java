/*
 * Base adapter holding one list of entities for subclasses that supply newHolder and bind. getView
 * inflates item_row only when no recycled row is given and stores the holder in the row's tag, so
 * each holder is built once and reused. show() feeds pages of results into the list.
 */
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
    protected final Context context;
    private final List<EntityPublic> list = new ArrayList<>();

    public EntityAdapter(Context context) {
        this.context = context;
    }

    /** 显示第 page 页: 第 1 页换掉已有的行, 之后的页接在后面; 之后的页为空时返回 false */
    public boolean show(List<EntityPublic> items, int page) {
        // An empty later page signals the end of paging and leaves the list untouched, while an
        // empty first page still clears it: show(empty, 1) clears, show(empty, 3) returns false.
        if (page > 1 && items.isEmpty()) {
            return false;
        }
        if (page == 1) {
            list.clear();
        }
        list.addAll(items);
        notifyDataSetChanged();
        return true;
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
        // The entity id becomes the row id that CourseAdapter's and RecyclerAdapter's click
        // handling pass on.
        return list.get(position).getId();
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_row, parent, false);
            convertView.setTag(newHolder(convertView));
        }
        // The tag was set to newHolder's result when this row was inflated above, so the cast
        // matches H.
        bind((H) convertView.getTag(), list.get(position));
        return convertView;
    }

    protected abstract H newHolder(View row);

    protected abstract void bind(H holder, EntityPublic item);
}
