/*
 * Fills the shared item_row layout with a comment's nickname, text and creation time. newHolder
 * maps row_title, row_left and row_right into the holder once per inflated row, and bind writes
 * the three fields each time EntityAdapter reuses the row.
 */
package com.rensarex.adapter;

import android.content.Context;
import android.view.View;

import com.rensarex.adapter.viewholder.CommentViewHolder;
import com.rensarex.eduapp.R;
import com.rensarex.entity.EntityPublic;

/**
 * 评论行: 昵称, 内容, 时间
 */
public class CommentAdapter extends EntityAdapter<CommentViewHolder> {

    public CommentAdapter(Context context) {
        super(context);
    }

    @Override
    protected CommentViewHolder newHolder(View row) {
        CommentViewHolder holder = new CommentViewHolder();
        holder.userName = row.findViewById(R.id.row_title);
        holder.content = row.findViewById(R.id.row_left);
        holder.time = row.findViewById(R.id.row_right);
        return holder;
    }

    @Override
    protected void bind(CommentViewHolder holder, EntityPublic comment) {
        holder.userName.setText(comment.getNickName());
        holder.content.setText(comment.getContent());
        holder.time.setText(comment.getCreateTime());
    }
}
