package com.rensarex;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.rensarex.eduapp.MainActivity;
import com.rensarex.eduapp.R;

import com.rensarex.utils.SharedPreferencesUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;
import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the in-process server, waiting for requests, the logged-in user.
 */
public class TestSupport {

    /** Starts the stand-in server (once) with a freshly seeded state, logged out. */
    public static void startServer() throws Exception {
        StubServer.start();
        login(-1);
        // ButterKnife re-enables clicks by a post that Robolectric drops when the previous test
        // ends before idling, and the flag is static: enable them again for this test.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    public static void login(int userId) {
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "userId", userId);
    }

    /** Runs the main looper until no request is in flight and nothing is left to run. */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() == 0) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                if (OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() == 0
                        && shadowOf(Looper.getMainLooper()).isIdle()) {
                    return;
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("requests still running");
    }

    /** Taps the 我的 tab's entry named title; answers the screen it starts. */
    public static Intent openEntry(String title) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = main.findViewById(R.id.mine_list);
        int entry = 0;
        while (!title.equals(list.getAdapter().getItem(entry))) {
            entry++;
        }
        list.performItemClick(null, entry, entry);
        return shadowOf(main).getNextStartedActivity();
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
