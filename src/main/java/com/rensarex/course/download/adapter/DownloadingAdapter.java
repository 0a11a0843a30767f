/*
 * Receives SDK download status changes and refreshes its list on every change. A download reaching
 * status 4 is first passed to one static completion listener.
 */
package com.rensarex.course.download.adapter;

import android.content.Context;

import com.koo96.sdk.DownloadInfo;
import com.koo96.sdk.DownloadManager;

/**
 * 正在下载的列表: 随SDK的状态刷新, 完成的交给已下载列表
 */
public class DownloadingAdapter extends DownloadListAdapter implements DownloadManager.OnDownloadStatusChangedListener {
    /**
     * Static, so one listener serves every instance and the last setter call wins; it must be set
     * before a status-4 event arrives, because it is called without a null check.
     */
    private static OnDownloadCompletedListener onDownloadCompletedListener;

    public interface OnDownloadCompletedListener {
        void onDownloadCompleted(DownloadInfo info);
    }

    public static void setOnDownloadCompletedListener(OnDownloadCompletedListener listener) {
        onDownloadCompletedListener = listener;
    }

    public DownloadingAdapter(Context context) {
        super(context, false);
    }

    @Override
    public void onDownloadStatusChanged(DownloadInfo info) {
        if (info.getStatus() == 4) {
            // Runs before update(), so the listener hears of the completion before this list
            // refreshes.
            onDownloadCompletedListener.onDownloadCompleted(info);
        }
        update();
    }
}
