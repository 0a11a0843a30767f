/*
 * Stand-in for the video platform SDK's DownloadManager (no registry serves the SDK). It keeps the
 * download tasks in memory and copies each task's source (any address java.net.URL opens) into
 * its file, one 16 KB piece every 100 ms on the main looper, and tells the listener of every
 * change of status or progress.
 */
package com.koo96.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class DownloadManager {
    private static final int PIECE = 16 * 1024;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<DownloadInfo> TASKS = new ArrayList<>();
    private static OnDownloadStatusChangedListener listener;

    public interface OnDownloadStatusChangedListener {
        void onDownloadStatusChanged(DownloadInfo info);
    }

    public static void setOnDownloadStatusChangedListener(OnDownloadStatusChangedListener l) {
        listener = l;
    }

    /** Adds a task that copies source into the file at path, and starts it. */
    public static void add(String id, String source, String path) {
        TASKS.add(new DownloadInfo(id, source, path));
        start(id);
    }

    public static List<DownloadInfo> listDownloadInfo() {
        return new ArrayList<>(TASKS);
    }

    /** Starts or resumes a paused or failed task. */
    public static void start(String id) {
        DownloadInfo info = find(id);
        if (info != null && info.status != 3 && info.status != 4) {
            changed(info, 3);
            next(info);
        }
    }

    public static void stop(String id) {
        DownloadInfo info = find(id);
        if (info != null && info.status == 3) {
            MAIN.removeCallbacksAndMessages(info);
            changed(info, 2);
        }
    }

    /** Drops the task and its file. */
    public static void delete(String id) {
        DownloadInfo info = find(id);
        if (info != null) {
            MAIN.removeCallbacksAndMessages(info);
            TASKS.remove(info);
            new File(info.path).delete();
        }
    }

    private static DownloadInfo find(String id) {
        for (DownloadInfo info : TASKS) {
            if (info.id.equals(id)) {
                return info;
            }
        }
        return null;
    }

    private static void next(DownloadInfo info) {
        MAIN.postAtTime(() -> copyPiece(info), info, SystemClock.uptimeMillis() + 100);
    }

    private static void copyPiece(DownloadInfo info) {
        byte[] buffer = new byte[PIECE];
        int read;
        long total;
        File file = new File(info.path);
        file.getParentFile().mkdirs();
        try {
            URLConnection connection = new URL(info.source).openConnection();
            total = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file, info.done > 0)) {
                for (long skipped = 0; skipped < info.done; ) {
                    skipped += in.skip(info.done - skipped);
                }
                read = in.read(buffer);
                if (read > 0) {
                    out.write(buffer, 0, read);
                    info.done += read;
                }
            }
        } catch (IOException e) {
            changed(info, 5);
            return;
        }
        if (read < 0 || info.done >= total) {
            info.progress = 100;
            changed(info, 4);
        } else {
            info.progress = (int) (info.done * 100 / total);
            changed(info, 3);
            next(info);
        }
    }

    private static void changed(DownloadInfo info, int status) {
        info.status = status;
        if (listener != null) {
            listener.onDownloadStatusChanged(info);
        }
    }
}
