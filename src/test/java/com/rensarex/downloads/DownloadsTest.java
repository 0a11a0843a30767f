/*
 * Exercises the download centre, offline audio playback and local video playback. Setup clears
 * every record in DownloadManager and every OwnDownloadInfo row, so each test starts with no
 * downloads. The download helper writes a zero-filled temp file of the given size, inserts a
 * metadata row and registers the file's URI with DownloadManager under DOWNLOAD_PATH plus the id,
 * so each transfer reads a local file. Simulated time on the main looper is advanced with run(ms);
 * expected states such as "下载中 25%" after 100 ms depend on how far transfers get in that time.
 */
package com.rensarex.downloads;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ContextMenu;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.koo96.sdk.DownloadInfo;
import com.koo96.sdk.DownloadManager;
import com.rensarex.TestSupport;
import com.rensarex.audio.AudioState;
import com.rensarex.audio.CourseAudioActivity;
import com.rensarex.audio.LessonService;
import com.rensarex.course.LocalPlay96KVideoActivity;
import com.rensarex.course.download.DownloadActivity;
import com.rensarex.course.download.entity.OwnDownloadInfo;
import com.rensarex.course.download.greendao.GreenDaoManager;
import com.rensarex.course.download.greendao.OwnDownloadInfoDao;
import com.rensarex.course.video.Const96k;
import com.rensarex.eduapp.R;
import com.rensarex.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    /**
     * Used for preferences, system services and service binding.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // Each download the manager lists is deleted before the metadata table is emptied, so
        // dao().count() starts at zero.
        for (DownloadInfo info : DownloadManager.listDownloadInfo()) {
            DownloadManager.delete(info.getId());
        }
        dao().deleteAll();
    }

    private OwnDownloadInfoDao dao() {
        // Opens a new DAO session from the GreenDaoManager singleton on each call.
        return GreenDaoManager.getInstance().getNewSession().getOwnDownloadInfoDao();
    }

    private void download(String id, String name, String type, int bytes) throws Exception {
        File source = File.createTempFile("source", id);
        // The file holds bytes zeros; its size sets how long the transfer takes.
        Files.write(source.toPath(), new byte[bytes]);
        OwnDownloadInfo row = new OwnDownloadInfo();
        row.setDownloadId(id);
        row.setName(name);
        // AUDIO rows get ".mp3" and any other type ".mp4", so video "v" gets url "v.mp4", which
        // the player tests expect; the id is also the target file name under DOWNLOAD_PATH.
        row.setUrl(id + (type.equals("AUDIO") ? ".mp3" : ".mp4"));
        row.setType(type);
        dao().insert(row);
        DownloadManager.add(id, source.toURI().toString(), Const96k.DOWNLOAD_PATH + id);
    }

    private static void run(long ms) {
        // idleFor moves the main looper's clock forward by ms and runs every task due by then;
        // run(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String row(ListView list, int position, int id) {
        // Passing null as convertView builds a fresh row, so the text reflects the adapter's
        // current data even before the ListView lays out.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    private static void delete(Activity activity, final int position) {
        // Stands in for picking the context-menu delete on a row: the menu item reports
        // AdapterContextMenuInfo for position, with that position as id, and FEATURE_CONTEXT_MENU
        // routes it to the activity's context item handler, which must report it handled.
        assertTrue(activity.onMenuItemSelected(Window.FEATURE_CONTEXT_MENU, new RoboMenuItem() {
            @Override
            public ContextMenu.ContextMenuInfo getMenuInfo() {
                return new AdapterView.AdapterContextMenuInfo(null, position, position);
            }
        }));
        run(0);
    }

    @Test
    public void centreOpensFromMineTabAndAsksForLoginWhenLoggedOut() {
        // The "下载中心" entry of the mine tab resolves to DownloadActivity.
        Intent next = TestSupport.openEntry("下载中心");
        assertEquals(DownloadActivity.class.getName(), next.getComponent().getClassName());

        // The controller is kept so the screen can be paused and resumed after login.
        ActivityController<DownloadActivity> controller = Robolectric.buildActivity(DownloadActivity.class, next).setup();
        DownloadActivity centre = controller.get();
        assertTrue(centre.findViewById(R.id.null_login_layout).isShown());
        assertFalse(centre.findViewById(R.id.downloading_list_view).isShown());
        TestSupport.login(1);
        // After resume the logged-out layout hides; with nothing downloading null_layout shows,
        // and the downloaded tab shows its empty view.
        controller.pause().resume();
        assertFalse(centre.findViewById(R.id.null_login_layout).isShown());
        assertTrue(centre.findViewById(R.id.null_layout).isShown());
        centre.findViewById(R.id.downloaded_tab).performClick();
        run(0);
        assertTrue(((ListView) centre.findViewById(R.id.downloaded_list_view)).getEmptyView().isShown());
    }

    @Test
    public void downloadingListPausesResumesDeletesAndHandsOnFinished() throws Exception {
        TestSupport.login(1);
        // After 100 ms, "a" (64 KB) reads "下载中 25%", "b" (16 KB) has finished and sits in the
        // downloaded list, and "a" is the first downloading row.
        download("a", "第一讲", "VIDEO", 64 * 1024);
        download("b", "第二讲", "AUDIO", 16 * 1024);
        download("c", "第三讲", "AUDIO", 256 * 1024);
        DownloadActivity centre = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        run(100);
        ListView list = centre.findViewById(R.id.downloading_list_view);
        ListView done = centre.findViewById(R.id.downloaded_list_view);
        assertEquals("第一讲", row(list, 0, R.id.download_name));
        assertEquals("下载中 25%", row(list, 0, R.id.download_state));
        assertEquals("第二讲", row(done, 0, R.id.download_name));

        // Tapping a downloading row pauses it.
        list.performItemClick(null, 0, 0);
        run(0);
        assertEquals("已暂停", row(list, 0, R.id.download_state));

        // With onlyWifi set, resuming is refused with a toast while no WiFi is active; once the
        // active network is connected WiFi, resuming works and the row is back at 25%, so progress
        // was kept.
        SharedPreferencesUtils.setParam(app, "onlyWifi", true);
        list.performItemClick(null, 0, 0);
        run(0);
        assertEquals("当前不是WiFi网络, 已设置仅在WiFi下下载", TestSupport.lastToast());
        assertEquals("已暂停", row(list, 0, R.id.download_state));
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        list.performItemClick(null, 0, 0);
        run(0);
        assertEquals("下载中 25%", row(list, 0, R.id.download_state));

        // Deleting row 1 ("c") leaves one downloading row and two metadata rows, so deletion also
        // drops the DAO row.
        delete(centre, 1);
        assertEquals("删除成功", TestSupport.lastToast());
        assertEquals(1, list.getCount());
        assertEquals(2, dao().count());

        // A further 1000 ms lets "a" finish: the downloading list is empty, null_layout shows and
        // 2 rows are downloaded.
        run(1000);
        assertTrue(centre.findViewById(R.id.null_layout).isShown());
        assertEquals(2, done.getCount());
    }

    @Test
    public void downloadedListOpensPlayersAndDeletes() throws Exception {
        download("a", "音频一讲", "AUDIO", 16000);
        download("v", "视频一讲", "VIDEO", 16000);
        // Both 16000-byte files finish within 100 ms and appear in the order added.
        run(100);
        DownloadActivity centre = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        centre.findViewById(R.id.downloaded_tab).performClick();
        run(0);
        ListView done = centre.findViewById(R.id.downloaded_list_view);
        assertEquals(2, done.getCount());

        // An audio row starts CourseAudioActivity with the download id as downAudioUrl; a video
        // row starts LocalPlay96KVideoActivity with the row's url.
        done.performItemClick(null, 0, 0);
        Intent audio = shadowOf(centre).getNextStartedActivity();
        assertEquals(CourseAudioActivity.class.getName(), audio.getComponent().getClassName());
        assertEquals("a", audio.getStringExtra("downAudioUrl"));
        done.performItemClick(null, 1, 1);
        Intent video = shadowOf(centre).getNextStartedActivity();
        assertEquals(LocalPlay96KVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("v.mp4", video.getStringExtra("url"));

        // Deleting a downloaded row removes the list row, its metadata row and its file under
        // DOWNLOAD_PATH.
        delete(centre, 0);
        assertEquals(1, done.getCount());
        assertEquals(1, dao().count());
        assertFalse(new File(Const96k.DOWNLOAD_PATH + "a").exists());
    }

    @Test
    public void offlineAudioPlaysSeeksAndMovesThroughLessons() throws Exception {
        download("x", "已删除", "AUDIO", 16000);
        download("a", "第一讲", "AUDIO", 32000);
        download("b", "第二讲", "AUDIO", 16000);
        // 300 ms lets all three finish; then the file of "x" is removed, leaving a metadata row
        // with no file behind it.
        run(300);
        new File(Const96k.DOWNLOAD_PATH + "x").delete();
        // The service is created by hand and its binder registered, so the activity's bind reaches
        // this instance; the activity's startService intent is captured and delivered through
        // startCommand.
        ServiceController<LessonService> service = Robolectric.buildService(LessonService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LessonService.class), service.get().onBind(null));
        Intent intent = new Intent(app, CourseAudioActivity.class).putExtra("downAudioUrl", "a").putExtra("downAudioName", "第一讲");
        CourseAudioActivity audio = Robolectric.buildActivity(CourseAudioActivity.class, intent).setup().get();
        Intent started = shadowOf(app).getNextStartedService();
        // The service receives a file URI for DOWNLOAD_PATH plus "a" under AudioState.AUDIOURL.
        assertEquals(Uri.fromFile(new File(Const96k.DOWNLOAD_PATH + "a")).toString(), started.getStringExtra(AudioState.AUDIOURL));
        service.withIntent(started).startCommand(0, 1);
        run(1200);
        SeekBar seekBar = audio.findViewById(R.id.audio_seek_bar);
        assertEquals("暂停", text(audio, R.id.audio_play));
        // While playing, the button reads "暂停"; after 1200 ms the clock shows "00:01".
        assertEquals("00:01", text(audio, R.id.audio_current_time));

        audio.findViewById(R.id.audio_play).performClick();
        assertEquals("播放", text(audio, R.id.audio_play));
        audio.findViewById(R.id.audio_play).performClick();
        // Setting progress to max does not seek by itself; the listener's onStopTrackingTouch
        // does, and reaching the end moves on to "第二讲".
        seekBar.setProgress(seekBar.getMax());
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        run(300);
        assertEquals("第二讲", text(audio, R.id.audio_name));

        audio.findViewById(R.id.audio_next).performClick();
        // "Next" on the last lesson only toasts.
        assertEquals("当前已经是最后一个课程", TestSupport.lastToast());
        audio.findViewById(R.id.audio_last).performClick();
        assertEquals("第一讲", text(audio, R.id.audio_name));
        // After 1200 ms on "第二讲" the button reads "播放" and the seek bar stays put for 500 ms, so
        // playback has stopped.
        audio.findViewById(R.id.audio_next).performClick();
        run(1200);
        assertEquals("第二讲", text(audio, R.id.audio_name));
        assertEquals("播放", text(audio, R.id.audio_play));
        int progress = seekBar.getProgress();
        run(500);
        assertEquals(progress, seekBar.getProgress());

        // "Last" from "第二讲" plays again within 100 ms; pressing "last" once more leaves the button
        // on "播放".
        audio.findViewById(R.id.audio_last).performClick();
        run(100);
        assertEquals("暂停", text(audio, R.id.audio_play));
        audio.findViewById(R.id.audio_last).performClick();
        assertEquals("播放", text(audio, R.id.audio_play));
    }

    @Test
    public void localVideoPlaysAndMissingFilesAreReported() throws Exception {
        download("v", "视频一讲", "VIDEO", 16000);
        run(100);
        Intent intent = new Intent(app, LocalPlay96KVideoActivity.class).putExtra("url", "v.mp4").putExtra("name", "视频一讲");
        LocalPlay96KVideoActivity video = Robolectric.buildActivity(LocalPlay96KVideoActivity.class, intent).setup().get();
        run(0);
        assertEquals("视频一讲", text(video, R.id.title_text));
        // The title comes from the name extra, and playback starts at once.
        assertEquals("暂停", text(video, R.id.video_play));
        video.findViewById(R.id.video_play).performClick();
        assertEquals("播放", text(video, R.id.video_play));
        video.findViewById(R.id.video_play).performClick();
        // After playing resumes, 1000 ms later the button reads "播放" again.
        run(1000);
        assertEquals("播放", text(video, R.id.video_play));
        video.findViewById(R.id.back_layout).performClick();
        assertTrue(video.isFinishing());

        // A missing video file and a missing audio file each toast, and the missing audio starts
        // no service.
        Robolectric.buildActivity(LocalPlay96KVideoActivity.class, intent.putExtra("url", "gone.mp4")).setup();
        assertEquals("视频文件不存在", TestSupport.lastToast());
        Robolectric.buildActivity(CourseAudioActivity.class, new Intent().putExtra("downAudioUrl", "gone")).setup();
        assertEquals("音频文件不存在", TestSupport.lastToast());
        assertNull(shadowOf(app).getNextStartedService());
        // The service is also started without an intent set on the controller; the test only needs
        // this not to throw.
        Robolectric.buildService(LessonService.class).create().startCommand(0, 1);
    }
}
