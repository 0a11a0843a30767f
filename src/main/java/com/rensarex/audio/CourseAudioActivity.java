/*
 * Plays downloaded course audio offline. initData registers with EventBus and builds the names of
 * completed audio downloads to find the chosen item's position. It then asks MediaServer to
 * prepare the local file, and on success starts and binds LessonService with the address it
 * returns. Buttons act through the MyAudioService binder, which is null until connected, so only
 * back works before then. State strings and Lesson progress arrive as EventBus events on the main
 * thread and update the play label, flags, name and seek bar; onDestroy unregisters and unbinds.
 */
package com.rensarex.audio;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.koo96.sdk.DownloadInfo;
import com.koo96.sdk.DownloadManager;
import com.koo96.sdk.MediaServer;
import com.rensarex.base.BaseActivity;
import com.rensarex.course.download.entity.OwnDownloadInfo;
import com.rensarex.course.download.greendao.GreenDaoManager;
import com.rensarex.course.video.Const96k;
import com.rensarex.eduapp.R;
import com.rensarex.utils.IToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 离线音频: 经MediaServer准备已下载的文件, 由LessonService播放, 从EventBus显示状态和进度
 */
public class CourseAudioActivity extends BaseActivity implements ServiceConnection, View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private TextView nameText, currentText, totalText, playText;
    private SeekBar seekBar;
    private MyAudioService audioService;
    private final List<String> names = new ArrayList<>();//已下载音频的名称, 与LessonService的列表同序
    /**
     * Position of the shown name in names; it starts at the entry whose url matches downAudioUrl
     * and moves by one on each next or last event.
     */
    private int index;
    /**
     * Changed only by state events; together they choose which service call the play button makes.
     */
    private boolean playing, finished;

    @Override
    protected int initContentView() {
        return R.layout.activity_course_audio;
    }

    @Override
    protected void initComponent() {
        ((TextView) findViewById(R.id.title_text)).setText("离线音频");
        nameText = findViewById(R.id.audio_name);
        currentText = findViewById(R.id.audio_current_time);
        totalText = findViewById(R.id.audio_total_time);
        playText = findViewById(R.id.audio_play);
        seekBar = findViewById(R.id.audio_seek_bar);
    }

    @Override
    protected void initData() {
        // Registered before the service is started so no early state event is missed; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        String downAudioUrl = getIntent().getStringExtra("downAudioUrl");
        nameText.setText(getIntent().getStringExtra("downAudioName"));
        // Every DownloadManager entry is paired with every database row, and a name is kept when
        // the entry has status 4, the ids match and the row type is "AUDIO", so names follows the
        // download manager's order.
        List<OwnDownloadInfo> rows = GreenDaoManager.getInstance().getNewSession().getOwnDownloadInfoDao().loadAll();
        for (DownloadInfo info : DownloadManager.listDownloadInfo()) {
            for (OwnDownloadInfo row : rows) {
                if (info.getStatus() == 4 && info.getId().equals(row.getDownloadId()) && "AUDIO".equals(row.getType())) {
                    // Compares the url text before its first dot, e.g. "abc.mp3" becomes "abc"; if
                    // none match, index stays 0, and if several match, the last wins.
                    if (row.getUrl().split("\\.")[0].equals(downAudioUrl)) {
                        index = names.size();
                    }
                    names.add(row.getName());
                }
            }
        }
        MediaServer.prepareLocalFileAsync(Const96k.DOWNLOAD_PATH + downAudioUrl, 3, 10, new MediaServer.OnPreparedListener() {
            @Override
            public void onPrepared(String s) {
                // startService keeps the service running apart from the binding, and bindService
                // delivers the binder to onServiceConnected.
                Intent intent = new Intent(CourseAudioActivity.this, LessonService.class).putExtra(AudioState.AUDIOURL, s);
                startService(intent);
                bindService(intent, CourseAudioActivity.this, BIND_AUTO_CREATE);
            }

            @Override
            public void onPrepared(JSONObject jsonObject) {
                // 只用地址
            }

            @Override
            public void onError() {
                IToast.show("音频文件不存在");
            }
        });
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The cast expects LessonService's binder to be a MyAudioService.
        audioService = (MyAudioService) service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        audioService = null;
    }

    @Override
    protected void addListener() {
        findViewById(R.id.back_layout).setOnClickListener(this);
        findViewById(R.id.audio_last).setOnClickListener(this);
        findViewById(R.id.audio_next).setOnClickListener(this);
        playText.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_layout) {
            finish();
        } else if (audioService == null) {
            return;
        } else if (v.getId() == R.id.audio_last) {
            audioService.callLast();
        } else if (v.getId() == R.id.audio_next) {
            audioService.callNext();
        } else if (playing) {
            audioService.callPauseMusic();
        } else if (finished) {//最后一个播完, 从头再放
            audioService.callPlayMusic();
        } else {
            audioService.callrePlayMusic();
        }
    }

    /** 播放状态和课程切换 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioState(String state) {
        // The seek-bar update state is treated as playback having ended. The name events move
        // index by one, so names must stay in the same order as the service's list; the play label
        // is recomputed after every event.
        if (AudioState.PLAYSTATE.equals(state)) {
            playing = true;
            finished = false;
        } else if (AudioState.PAUSESTATE.equals(state)) {
            playing = false;
        } else if (AudioState.UPDATE_LESSONTIME_SEEKBAR.equals(state)) {
            playing = false;
            finished = true;
        } else if (AudioState.UPDATE_OFFLINE_LESSON_NAMENEXT.equals(state)) {
            nameText.setText(names.get(++index));
        } else if (AudioState.UPDATE_OFFLINE_LESSON_NAMELAST.equals(state)) {
            nameText.setText(names.get(--index));
        }
        playText.setText(playing ? "暂停" : "播放");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLesson(Lesson lesson) {
        // Max is set before progress, since SeekBar clamps progress to the current max.
        seekBar.setMax(lesson.getAllDuration());
        seekBar.setProgress(lesson.getCurrentDuration());
        currentText.setText(time(lesson.getCurrentDuration()));
        totalText.setText(time(lesson.getAllDuration()));
    }

    private static String time(int ms) {
        // Minutes are not wrapped at 60, e.g. 3,725,000 ms gives 62 minutes and 5 seconds, shown
        // as "62:05".
        return String.format(Locale.CHINA, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // 松手时才跳转
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // 同上
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (audioService != null) {
            // Seeks only when the thumb is released, using the same millisecond units as the
            // Lesson durations.
            audioService.callSeekToPosition(seekBar.getProgress());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // audioService is set only after a connection, so unbinding happens only once bound; the
        // service was also started, so unbinding alone does not stop it.
        if (audioService != null) {
            unbindService(this);
        }
    }
}
