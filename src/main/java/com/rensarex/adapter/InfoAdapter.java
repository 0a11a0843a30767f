/*
 * Fills the shared item_row layout with an article's title, creation time and view count, e.g. 15
 * clicks shows "15次浏览". newHolder maps the three views once per inflated row, and bind runs on
 * every reuse.
 */
package com.rensarex.adapter;

import android.content.Context;
import android.view.View;

import com.rensarex.adapter.viewholder.InfoViewHolder;
import com.rensarex.eduapp.R;
import com.rensarex.entity.EntityPublic;

/**
 * 文章行: 标题, 时间, 浏览数
 */
public class InfoAdapter extends EntityAdapter<InfoViewHolder> {

    public InfoAdapter(Context context) {
        super(context);
    }

    @Override
    protected InfoViewHolder newHolder(View row) {
        InfoViewHolder holder = new InfoViewHolder();
        holder.articleTitle = row.findViewById(R.id.row_title);
        holder.articleTime = row.findViewById(R.id.row_left);
        holder.articleNum = row.findViewById(R.id.row_right);
        return holder;
    }

    @Override
    protected void bind(InfoViewHolder holder, EntityPublic article) {
        holder.articleTitle.setText(article.getTitle());
        holder.articleTime.setText(article.getCreateTime());
        holder.articleNum.setText(article.getClickNum() + "次浏览");
    }
}
