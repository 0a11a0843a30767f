/*
 * Adapter for finished downloads; it implements DownloadingAdapter's completion callback and calls
 * update() whenever it is told a download finished.
 */
package com.rensarex.course.download.adapter;

import android.content.Context;

import com.koo96.sdk.DownloadInfo;

/**
 * 已下载的列表
 */
public class DownloadedAdapter extends DownloadListAdapter implements DownloadingAdapter.OnDownloadCompletedListener {

    public DownloadedAdapter(Context context) {
        super(context, true);
    }

    /**
     * Removes the row at position from the inherited infos and redraws the list.
     */
    public void deleteDate(int position) {
        infos.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public void onDownloadCompleted(DownloadInfo info) {
        update();
    }
}
