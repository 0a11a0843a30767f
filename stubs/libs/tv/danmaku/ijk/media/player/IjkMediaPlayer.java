/*
 * Stand-in for ijkplayer's IjkMediaPlayer (a native player no registry serves). A player is a
 * device: this one makes no sound and no picture, it keeps the playing position on the main
 * looper's clock. The duration comes from the file's length (16 bytes a millisecond, as 128 kbit/s
 * audio); prepared and completion fire on the main looper.
 */
package tv.danmaku.ijk.media.player;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

public class IjkMediaPlayer implements IMediaPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private long duration;
    private long position;
    private long startedAt = -1;

    private final Runnable completed = () -> {
        position = duration;
        startedAt = -1;
        onCompletionListener.onCompletion(this);
    };

    public void setAudioStreamType(int streamType) {
        // 不出声, 流类型无用
    }

    public void setDataSource(String path) throws IOException {
        File file = new File(Uri.parse(path).getPath());
        if (!file.isFile()) {
            throw new IOException(path);
        }
        duration = file.length() / 16;
    }

    public void prepareAsync() {
        handler.post(() -> onPreparedListener.onPrepared(this));
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    /** After completion it starts again from the beginning. */
    public void start() {
        if (position >= duration) {
            position = 0;
        }
        play();
    }

    private void play() {
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(completed, duration - position);
    }

    public void pause() {
        position = getCurrentPosition();
        startedAt = -1;
        handler.removeCallbacks(completed);
    }

    public boolean isPlaying() {
        return startedAt >= 0;
    }

    public void seekTo(long msec) {
        boolean playing = isPlaying();
        pause();
        position = Math.min(msec, duration);
        if (playing) {
            play();
        }
    }

    public long getCurrentPosition() {
        return startedAt < 0 ? position : Math.min(duration, position + SystemClock.uptimeMillis() - startedAt);
    }

    public long getDuration() {
        return duration;
    }

    public void reset() {
        handler.removeCallbacksAndMessages(null);
        duration = 0;
        position = 0;
        startedAt = -1;
    }

    public void release() {
        reset();
    }
}
