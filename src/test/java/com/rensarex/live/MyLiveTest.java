/*
 * Checks the 我的直播 screen, which lists the logged-in user's live lessons under three tabs and shows
 * a placeholder text when a tab has none, while a logged-out tap on the entry leads to login
 * instead. open() follows the intent the 我的 entry starts, asserts that it targets MyLiveActivity,
 * builds the screen and calls settle() before anything is read. row() reads the single list row
 * back as one "name|chapter|teacher" string, so each assert checks a whole row at once.
 */
package com.rensarex.live;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rensarex.TestSupport;
import com.rensarex.eduapp.LoginActivity;
import com.rensarex.eduapp.MyLiveActivity;
import com.rensarex.eduapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyLiveTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each one starts with TestSupport's server started.
        TestSupport.startServer();
    }

    /** Taps 我的直播 in the 我的 tab; answers the screen it starts. */
    private Intent tapEntry() {
        return TestSupport.openEntry("我的直播");
    }

    private MyLiveActivity open() throws Exception {
        Intent intent = tapEntry();
        // Fails early if the entry led somewhere else, such as LoginActivity when no user is
        // logged in, before a screen is built from the wrong intent.
        assertEquals(MyLiveActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views exist when the
        // asserts read them.
        MyLiveActivity live = Robolectric.buildActivity(MyLiveActivity.class, intent).setup().get();
        TestSupport.settle();
        return live;
    }

    /** The one row of the list showing, as "name|chapter|teacher". */
    private String row(MyLiveActivity live) {
        ListView list = live.findViewById(R.id.record_list_view);
        // Insists on exactly one item, so every tab checked here must list a single lesson; a
        // second row fails the test instead of being ignored.
        assertEquals(1, list.getAdapter().getCount());
        // A null convertView makes the adapter inflate a fresh row view for position 0.
        View row = list.getAdapter().getView(0, null, list);
        return text(row, R.id.name) + "|" + text(row, R.id.chapter) + "|" + text(row, R.id.teacher);
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void threeTabsListTheLessonsByTheirTimes() throws Exception {
        TestSupport.login(1);
        MyLiveActivity live = open();
        // The tab shown on opening lists 第二讲; the preview and review tabs then list 第三讲 and 第一讲 of
        // the same course.
        assertEquals("直播: 面试技巧|第二讲 常见问题|讲师: 张伟", row(live));

        live.findViewById(R.id.tab_preview).performClick();
        TestSupport.settle();
        assertEquals("直播: 面试技巧|第三讲 薪资谈判|讲师: 张伟", row(live));

        live.findViewById(R.id.tab_review).performClick();
        TestSupport.settle();
        assertEquals("直播: 面试技巧|第一讲 自我介绍|讲师: 张伟", row(live));
        // With a row on the review tab, the null_text placeholder stays GONE.
        assertEquals(View.GONE, live.findViewById(R.id.null_text).getVisibility());
    }

    @Test
    public void emptyStateAndLoggedOut() throws Exception {
        // Before any login the entry's intent targets LoginActivity, so open() is not used here
        // because its class assert would fail.
        assertEquals(LoginActivity.class.getName(), tapEntry().getComponent().getClassName());
        TestSupport.login(2);
        MyLiveActivity live = open();
        // User 2 has no lessons on the default tab: the adapter is empty and null_text is VISIBLE.
        assertEquals(0, ((ListView) live.findViewById(R.id.record_list_view)).getAdapter().getCount());
        assertEquals(View.VISIBLE, live.findViewById(R.id.null_text).getVisibility());
    }
}
