/*
 * Immutable message that pairs an SDK DownloadInfo with an int action code, read through getters.
 */
package com.rensarex.course.service;

import com.koo96.sdk.DownloadInfo;

/**
 * 下载操作事件, type: 1 开始或继续, 2 已暂停, 3 已删除
 */
public class DownloadEvent {
    private final DownloadInfo downloadInfo;
    /**
     * Not range-checked: any int is stored as given.
     */
    private final int type;

    public DownloadEvent(DownloadInfo downloadInfo, int type) {
        this.downloadInfo = downloadInfo;
        this.type = type;
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public int getType() {
        return type;
    }
}
