/*
 * Binds a list of strings to one-line platform rows, one string per row. The list is held by
 * reference, so callers change it and then call notifyDataSetChanged, and the row count follows
 * its current size.
 */
package com.rensarex.community;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * 每行一段文字的列表, 小组成员和话题共用
 */
public class TextAdapter extends RecyclerView.Adapter<TextAdapter.Holder> {
    private final List<String> rows;

    public TextAdapter(List<String> rows) {
        this.rows = rows;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        // The layout params exist because inflate got the parent with attachToRoot false.
        // Wrap_content lets each cell in a horizontal list size to its text, and vertical lists
        // get the same width rule.
        row.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT; // 成员横排, 一人一格
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView).setText(rows.get(position));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
