/*
 * Lets a RecyclerView show the rows of a BaseAdapter. Row creation and binding both go through the
 * wrapped adapter's getView, the item count follows its getCount, and a registered observer turns
 * its notifyDataSetChanged into the RecyclerView's.
 */
package com.rensarex.adapter;

import android.database.DataSetObserver;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

/**
 * 让 RecyclerView 显示一个列表适配器的行 (适配器复用传入的行); 点击交给 OnItemClickListener, id 为该行的 getItemId
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final BaseAdapter adapter;
    private final AdapterView.OnItemClickListener listener;

    public RecyclerAdapter(BaseAdapter adapter, AdapterView.OnItemClickListener listener) {
        this.adapter = adapter;
        this.listener = listener;
        // Without this observer, EntityAdapter.show() would change the data but the RecyclerView
        // would not redraw.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Asking for position 0 with no recycled view makes the wrapped adapter inflate a fresh
        // row; onBindViewHolder then fills it for the real position.
        return new RecyclerView.ViewHolder(adapter.getView(0, null, parent)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Passing the holder's view as convertView makes the wrapped adapter fill that same view;
        // the return value is ignored, which fits EntityAdapter returning the view it was given.
        adapter.getView(position, holder.itemView, null);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured at bind, so it reflects where
                // the row is now; the parent is null, and CourseAdapter.onItemClick reads only the
                // id.
                int row = holder.getAdapterPosition();
                listener.onItemClick(null, v, row, adapter.getItemId(row));
            }
        });
    }

    @Override
    public int getItemCount() {
        return adapter.getCount();
    }
}
