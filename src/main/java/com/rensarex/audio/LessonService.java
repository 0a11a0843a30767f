/*
 * Plays downloaded audio lessons in a background Service through IjkMediaPlayer and reports each
 * state change on the default EventBus. onStartCommand builds the playlist screenLoadInfo by
 * joining downloads whose status is 4 with stored OwnDownloadInfo rows of type AUDIO. It then
 * picks the start index offlinePositon by matching the intent's URL against each entry's path as
 * resolved by MediaServer. playOfflineMusic resolves and prepares the entry at offlinePositon
 * asynchronously; once prepared it starts playback and a Handler loop that posts the shared Lesson
 * progress every 100 ms. Bound clients pause, resume, seek and step through the list via MyBinder,
 * and the completion listener advances the index until the last entry, where it stops the loop.
 */
package com.rensarex.audio;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;

import com.koo96.sdk.DownloadInfo;
import com.koo96.sdk.DownloadManager;
import com.koo96.sdk.MediaServer;
import com.rensarex.course.download.entity.OwnDownloadInfo;
import com.rensarex.course.download.greendao.GreenDaoManager;
import com.rensarex.course.download.greendao.OwnDownloadInfoDao;
import com.rensarex.course.video.Const96k;
import com.rensarex.utils.ConstantUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class LessonService extends Service implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnErrorListener, MediaPlayer.OnVideoSizeChangedListener {


    /**
     * Recreated by every start command and released in onDestroy; all playback calls go through
     * this one instance.
     */
    private IjkMediaPlayer player;
    private Lesson lesson;
    /**
     * Local path last delivered by the MediaServer callback in parseOfflineUrl; read both by the
     * playlist matching and by playOfflineMusic.
     */
    private String parseurl;


    /**
     * Handler message code; it shares the value 1 with PAUSEBROAD, but this one only travels
     * through handler while the state codes only travel through sendChangeState.
     */
    public static final int UPDATE_MUSIC_PROGRESS = 1;  //更新进度条消息标记
    public static final int PLAYBROAD = 0;  //开始播放状态码

    /**
     * 状态广播码
     **/
    public static final int PAUSEBROAD = 1;  //暂停状态码
    public static final int UPDATE_LESSONNAMENEXT = 7;  //在线音频下一首
    public static final int UPDATE_LESSONNAMELAST = 8;  //在线音频上一首
    public static final int UPDATE_LESSONTIME_SEEKBAR = 9;  //最后一个课程播放完成

    //离线音频
    private String audioUrl;

    private int position;

    /**
     * 离线音频广播码
     **/
    public static final int UPDATE_OFFLINE_LESSONNAMENEXT = 10;  //离线音频下一首
    public static final int UPDATE_OFFLINE_LESSONNAMELAST = 11;  //离线音频上一首
    private String offlineUrl;

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // A new binder is returned on each bind; it holds no state of its own and calls straight
        // into this service.
        return new MyBinder();
    }


    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending progress messages are dropped first so updateSeekBar cannot run against the
        // released player.
        handler.removeCallbacksAndMessages(null);
        player.release();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        initPlayer(intent);
        // With START_STICKY the system may restart the service with a null intent; initPlayer then
        // leaves the playlist empty and playOfflineMusic returns at once.
        return START_STICKY;
    }


    /**
     * 初始化播放器，传入音频地址时加载离线音频列表并播放
     * @param intent
     */
    private void initPlayer(Intent intent) {

        // Each start replaces the progress holder and empties the playlist; offlinePositon is not
        // reset here and carries over.
        lesson = new Lesson();
        screenLoadInfo = new ArrayList<>();
        if (intent != null) {

            offlineUrl = intent.getStringExtra(AudioState.AUDIOURL);
            // Without the AUDIOURL extra no playlist is loaded, so nothing plays.
            if (offlineUrl != null) {
                audioUrl = offlineUrl;
                getDownLoadAudioData(intent);
            }
        }
        // The earlier player is released before the new one is built so the old track stops first.
        if (player != null) {
            player.release();
            player.reset();
            player = null;
        }
        player = new IjkMediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);    // 设置播放的流类型为音乐类型
        playOfflineMusic();
        player.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                // While isLast is set, a completed track only logs and the index does not move.
                if (isLast) {
                    Log.i("ceshi","歌曲完成监听isLast"+isLast);
                } else {
                    // Example with three entries: completing index 0 or 1 moves to the next entry
                    // and plays it; completing index 2 takes the last-entry branch.
                    if (offlinePositon < screenLoadInfo.size() - 1) {
                        Log.i("ceshi","歌曲完成监听下一首"+offlinePositon);
                        offlinePositon++;
                        sendChangeState(UPDATE_OFFLINE_LESSONNAMENEXT);
                        playOfflineMusic();
                    } else if (offlinePositon == (screenLoadInfo.size() - 1)) {
                        Log.i("ceshi","歌曲完成监听最后一首"+offlinePositon);

                        // Ends the 100 ms progress loop after the last track.
                        handler.removeMessages(UPDATE_MUSIC_PROGRESS);
                        sendChangeState(UPDATE_LESSONTIME_SEEKBAR);
                    }
                }

            }
        });

    }

    private List<OwnDownloadInfo> ownDownloadInfoList;
    private List<DownloadInfo> downloadInfoList;
    private List<OwnDownloadInfo> screenLoadInfo;


    /**
     * 得到离线音频列表
     * @param intent
     */
    private void getDownLoadAudioData(Intent intent) {

        OwnDownloadInfoDao downloadInfoDao = GreenDaoManager.getInstance().getNewSession().getOwnDownloadInfoDao();
        // Every stored row is loaded and joined below with the download manager's list by id.
        ownDownloadInfoList = downloadInfoDao.loadAll();
        List<DownloadInfo> infoList = DownloadManager.listDownloadInfo();
        downloadInfoList = new ArrayList<>();
        for (DownloadInfo info : infoList) {
            // Only downloads whose status equals 4 take part in the join.
            if (info.getStatus() == 4) {
                downloadInfoList.add(info);
            }
        }

        for (DownloadInfo download : downloadInfoList) {
            // Each stored row whose downloadId equals the download's id and whose type is AUDIO is
            // appended, so the order follows the download manager's list and duplicate rows give
            // duplicate entries.
            for (int i = 0; i < ownDownloadInfoList.size(); i++) {

                if (download.getId().equals(ownDownloadInfoList.get(i).getDownloadId())) {
                    if (ownDownloadInfoList.get(i).getType().equals("AUDIO")) { //音频
                        screenLoadInfo.add(ownDownloadInfoList.get(i));
                    }

                }
            }
        }

        // The first entry whose resolved path matches the intent URL becomes the start index; with
        // no match offlinePositon keeps its previous value, which is 0 on the first start.
        for (int j = 0; j < screenLoadInfo.size(); j++) {
            // parseurl is only assigned inside the MediaServer callback: null when the file is missing.
            parseOfflineUrl(screenLoadInfo.get(j).getUrl());
            // Only the text after the first 23 characters is compared.
            String audioPath = audioUrl.substring(23);
            String parsePath = parseurl == null ? null : parseurl.substring(23);
            if (audioPath.equals(parsePath)) {
                offlinePositon = j;
                break;
            }
        }
    }

    private int offlinePositon;

    /**
     * 播放离线音频
     */
    private void playOfflineMusic() {
        // An empty playlist or an out-of-range index returns without touching the player.
        if (offlinePositon >= screenLoadInfo.size()) {
            return;
        }
        try {
            // Reset returns the player to idle so a new data source can be set when switching
            // tracks.
            player.reset();
            String url = screenLoadInfo.get(offlinePositon).getUrl();
            parseOfflineUrl(url);
            // A null path becomes a FileNotFoundException, which is an IOException, so the catch
            // below posts the pause state instead of playing.
            if (parseurl == null) {
                throw new FileNotFoundException(url);
            }
            player.setDataSource(parseurl);
            player.prepareAsync();
            player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer iMediaPlayer) {
                    // Playback, the play event and the progress loop start only after asynchronous
                    // preparation finishes; this also clears isLast.
                    player.start();    //开始播放
                    sendChangeState(PLAYBROAD);
                    updateSeekBar();
                    isLast = false;
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            sendChangeState(PAUSEBROAD);
        }

    }

    /**
     * 解析离线音频
     * @param url
     */
    private void parseOfflineUrl(String url) {
        // Only the text before the first dot is kept, e.g. lesson1.mp3 becomes lesson1, which is
        // appended to DOWNLOAD_PATH; a URL without a dot is used whole.
        String[] split = url.split("\\.");
        String downResultUrl = split[0];
        MediaServer.setDebugMode(false);
        String path = Const96k.DOWNLOAD_PATH + downResultUrl;
        // The result arrives only through this listener, so parseurl holds whatever the most
        // recent callback set.
        MediaServer.prepareLocalFileAsync(path, 3, 10, new MediaServer.OnPreparedListener() {
            @Override
            public void onPrepared(String s) {
                // Only the string result is used; onError clears it.
                parseurl = s;
            }

            @Override
            public void onPrepared(JSONObject jsonObject) {

            }

            @Override
            public void onError() {
                parseurl = null;
            }
        });
    }

    /**
     * 发送各种状态广播
     *
     * @param state
     */
    private void sendChangeState(int state) {
        // Maps internal codes to AudioState events on the default EventBus; a code with no case
        // posts nothing.
        switch (state) {
            case PLAYBROAD:    //开始播放广播
                EventBus.getDefault().post(AudioState.PLAYSTATE);
                break;
            case PAUSEBROAD:    //暂停广播
                EventBus.getDefault().post(AudioState.PAUSESTATE);
                break;
            case UPDATE_LESSONNAMENEXT:    //在线音频下一首
                EventBus.getDefault().post(AudioState.UPDATE_LESSON_NAMENEXT);
                break;
            case UPDATE_LESSONNAMELAST:    //在线音频上一首
                EventBus.getDefault().post(AudioState.UPDATE_LESSON_NAMELAST);
                break;

            case UPDATE_LESSONTIME_SEEKBAR:    //最后一个课程播放完成
                EventBus.getDefault().post(AudioState.UPDATE_LESSONTIME_SEEKBAR);
                break;
            case UPDATE_OFFLINE_LESSONNAMENEXT:    //离线音频下一首
                EventBus.getDefault().post(AudioState.UPDATE_OFFLINE_LESSON_NAMENEXT);
                break;
            case UPDATE_OFFLINE_LESSONNAMELAST:    //离线音频上一首
                EventBus.getDefault().post(AudioState.UPDATE_OFFLINE_LESSON_NAMELAST);
                break;
        }
    }

    /**
     * 发送广播，更新进度条状态
     */
    private void updateSeekBar() {
        // Reads total and current position from the player, narrows them from long to int, stores
        // them in the shared Lesson and posts that same object, then reschedules itself; the loop
        // runs every 100 ms until its messages are removed.
        int currentPosition;
        int totalDuration;
        // 获取歌曲总时长
        totalDuration = (int) player.getDuration();
        // 获取播放位置
        currentPosition = (int) player.getCurrentPosition();
        lesson.setAllDuration(totalDuration);
        lesson.setCurrentDuration(currentPosition);
        EventBus.getDefault().post(lesson);
        // 让handler不断发送更新信息
        handler.sendEmptyMessageDelayed(UPDATE_MUSIC_PROGRESS, 100);
    }

    /**
     * Created with no Looper argument, so it binds to the thread that constructs the service and
     * runs updateSeekBar there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_MUSIC_PROGRESS:
                    updateSeekBar();
                    break;
            }
        }
    };

    public void pauseMusic() {
        // Only the player is paused; the progress loop keeps posting the same position.
        player.pause();
        sendChangeState(PAUSEBROAD);
    }

    public void rePlayMusic() {
        player.start();
        sendChangeState(PLAYBROAD);
    }

    /**
     * 音乐服务内部类
     */
    private class MyBinder extends Binder implements MyAudioService {

        @Override
        public void callPlayMusic() {
            // Restarts the current entry from the beginning through a fresh preparation.
            playOfflineMusic();
        }

        @Override
        public void callPauseMusic() {
            pauseMusic();
        }

        @Override
        public void callrePlayMusic() {
            rePlayMusic();
        }

        @Override
        public void callSeekToPosition(int progress) {
            seekToPosition(progress);
        }

        @Override
        public void callNext() {
            nextMusic();
        }

        @Override
        public void callLast() {
            lastMusic();
        }
    }

    /**
     * Set only by lastMusic and cleared when the next preparation finishes.
     */
    private boolean isLast;  // 标记是否切换到了上一首，为true时播放完成后不自动播放下一首

    /**
     * 离线音频播放 播放上一首
     */
    private void lastMusic() {
        // At index 0 only a message is shown; otherwise the index moves back, the previous-track
        // event is posted and that entry plays.
        if (offlinePositon > 0) {
            offlinePositon--;
            sendChangeState(UPDATE_OFFLINE_LESSONNAMELAST);
            isLast = true;
            playOfflineMusic();
        } else {
            ConstantUtils.showMsg(this,"当前已经是第一个课程");
        }
    }

    /**
     * 离线音频播放 播放下一首
     */
    private void nextMusic() {

        // Example with three entries: from index 1 it moves to 2 and plays; at index 2 a message
        // is shown instead.
        if (offlinePositon < screenLoadInfo.size() - 1) {
            offlinePositon++;
            sendChangeState(UPDATE_OFFLINE_LESSONNAMENEXT);
            playOfflineMusic();
        } else {
            ConstantUtils.showMsg(this,"当前已经是最后一个课程");
        }
    }

    /**
     * 更改进度条位置
     * @param progress
     */
    public void seekToPosition(int progress) {
        // The value is passed to the player unchecked, in the same units as the positions posted
        // in Lesson.
        player.seekTo(progress);
    }


    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {

    }


}
