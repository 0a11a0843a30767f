package com.rensarex.course.download.adapter;

import android.content.Context;

import com.koo96.sdk.DownloadInfo;

/**
 * 已下载的列表: 完成的任务(状态4)
 */
public class DownloadedAdapter extends DownloadListAdapter implements DownloadingAdapter.OnDownloadCompletedListener {

    public DownloadedAdapter(Context context) {
        super(context);
    }

    @Override
    protected boolean shows(DownloadInfo info) {
        return info.getStatus() == 4;
    }

    @Override
    protected String state(DownloadInfo info) {
        return "已下载";
    }

    /** 删除第position条 */
    public void deleteDate(int position) {
        infos.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public void onDownloadCompleted(DownloadInfo info) {
        update();
    }
}
