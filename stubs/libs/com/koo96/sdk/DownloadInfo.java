/*
 * Stand-in for the video platform SDK's DownloadInfo (no registry serves the SDK): one download
 * task as DownloadManager keeps it. Status: 2 paused, 3 downloading, 4 finished, 5 failed.
 */
package com.koo96.sdk;

public class DownloadInfo {
    final String id;
    final String source;
    final String path;
    int status;
    int progress;
    long done;

    DownloadInfo(String id, String source, String path) {
        this.id = id;
        this.source = source;
        this.path = path;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    /** 已下载的百分比 */
    public int getProgress() {
        return progress;
    }
}
