/*
 * Stand-in for the video platform SDK's MediaServer (no registry serves the SDK). The real one
 * serves a downloaded file to the player through a local address; this one checks that the file
 * is there and answers its file:// address. It answers before it returns, as LessonService reads
 * the result right after the call; a missing file gets onError.
 */
package com.koo96.sdk;

import android.net.Uri;

import org.json.JSONObject;

import java.io.File;

public class MediaServer {
    public interface OnPreparedListener {
        void onPrepared(String url);

        void onPrepared(JSONObject info);

        void onError();
    }

    public static void setDebugMode(boolean on) {
        // 不经网络服务, 无调试输出
    }

    /** The two numbers set the real server up; the stand-in needs neither. */
    public static void prepareLocalFileAsync(String path, int a, int b, OnPreparedListener listener) {
        File file = new File(path);
        if (!file.isFile()) {
            listener.onError();
            return;
        }
        listener.onPrepared(Uri.fromFile(file).toString());
    }
}
