/*
 * Plays a downloaded video. The "url" extra is cut at its first dot and appended to the download
 * folder, then handed to MediaServer, which reports back an address. That address feeds the
 * IjkMediaPlayer, and playback starts by itself once the player is prepared. One text view
 * switches between pause and play and goes back to the play label when playback ends. The player
 * is released in onDestroy.
 */
package com.rensarex.course;

import android.view.View;
import android.widget.TextView;

import com.koo96.sdk.MediaServer;
import com.rensarex.base.BaseActivity;
import com.rensarex.course.video.Const96k;
import com.rensarex.eduapp.R;
import com.rensarex.utils.IToast;

import org.json.JSONObject;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 本地视频: 经MediaServer准备已下载的文件, 用播放器播放
 */
public class LocalPlay96KVideoActivity extends BaseActivity implements View.OnClickListener, IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener {
    /**
     * One player lives as long as the activity and is never reused after release.
     */
    private final IjkMediaPlayer player = new IjkMediaPlayer();
    private TextView playText;

    @Override
    protected int initContentView() {
        return R.layout.activity_local_video;
    }

    @Override
    protected void initComponent() {
        ((TextView) findViewById(R.id.title_text)).setText(getIntent().getStringExtra("name"));
        playText = findViewById(R.id.video_play);
    }

    @Override
    protected void initData() {
        // The listeners are set before any preparing begins, so the prepared event cannot be
        // missed.
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        // split("\\.")[0] keeps the text before the first dot: "lesson.mp4" becomes "lesson", and
        // "a.b.mp4" becomes "a".
        MediaServer.prepareLocalFileAsync(Const96k.DOWNLOAD_PATH + getIntent().getStringExtra("url").split("\\.")[0], 3, 10, new MediaServer.OnPreparedListener() {
            @Override
            public void onPrepared(String s) {
                try {
                    player.setDataSource(s);
                    player.prepareAsync();
                } catch (IOException e) {
                    onError();
                }
            }

            @Override
            public void onPrepared(JSONObject jsonObject) {
                // 只用地址
            }

            @Override
            public void onError() {
                IToast.show("视频文件不存在");
            }
        });
    }

    @Override
    protected void addListener() {
        findViewById(R.id.back_layout).setOnClickListener(this);
        playText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_layout) {
            finish();
        } else if (player.isPlaying()) {
            player.pause();
            playText.setText("播放");
        } else {
            play();
        }
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        // Playback begins as soon as the player is prepared, without a tap.
        play();
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        playText.setText("播放");
    }

    private void play() {
        player.start();
        // The label names the action the next tap will take.
        playText.setText("暂停");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }
}
