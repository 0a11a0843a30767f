/*
 * Exercises the study-group screens against the in-process server: the community tab's group list,
 * and a group's detail with its member strip, paged topics, and join and post buttons, plus adding
 * a topic. Activities are built from intents carrying groupId, and each action is followed by a
 * settle so replies are applied before asserting. Seeded data fixes the numbers: group 1 has 5
 * members and 12 topics, and user 1 already belongs to group 2 but not to group 1.
 */
package com.rensarex.community;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.rensarex.TestSupport;
import com.rensarex.eduapp.LoginActivity;
import com.rensarex.eduapp.MainActivity;
import com.rensarex.eduapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    /**
     * Settling after setup lets the screen's first requests finish before the test reads it.
     */
    private <T extends Activity> ActivityController<T> open(Class<T> screen, int groupId) throws Exception {
        ActivityController<T> controller = Robolectric.buildActivity(screen,
                new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("groupId", groupId)).setup();
        TestSupport.settle();
        return controller;
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Describes the next started screen as class:groupId, with -1 when the intent has no
        // groupId and null when nothing was started; for example, GroupDetailActivity opened for
        // group 2 gives "...GroupDetailActivity:2".
        return intent == null ? null : intent.getComponent().getClassName() + ":" + intent.getIntExtra("groupId", -1);
    }

    @Test
    public void communityTabListsGroupsAndOpensOne() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.tab_community).performClick();
        TestSupport.settle();
        ListView list = main.findViewById(R.id.community_list);
        assertEquals(2, list.getCount());
        // Each row reads as the group name, two spaces, then the member count.
        assertEquals("Java 学习小组  5人", list.getItemAtPosition(0));
        shadowOf(list).performItemClick(1);
        assertEquals(GroupDetailActivity.class.getName() + ":2", next(main));
    }

    @Test
    public void groupDetailShowsMembersTopicsAndJoins() throws Exception {
        GroupDetailActivity detail = open(GroupDetailActivity.class, 1).get();
        assertEquals("Java 学习小组", detail.groupDetailName.getText().toString());
        assertEquals("5人", detail.groupDetailMembers.getText().toString());
        assertEquals("话题 12", detail.groupDetailTopic.getText().toString());
        assertEquals("一起学习 Java, 交流编程心得。", detail.groupDetailIntroduction.getText().toString());
        // The strip shows 4 of the 5 members until more is asked for.
        assertEquals(4, detail.groupMemberview.getAdapter().getItemCount());
        detail.moreMembers.performClick();
        TestSupport.settle();
        assertEquals(5, detail.groupMemberview.getAdapter().getItemCount());

        // Topics come 10 to a page: loading more adds the remaining 2, and refreshing goes back to
        // the first page.
        assertEquals(10, detail.topicListview.getAdapter().getItemCount());
        // The list must be taller than one row, so more than one topic has been laid out.
        assertTrue(detail.topicListview.getHeight() > detail.topicListview.getChildAt(0).getHeight());
        detail.swipeToLoadLayout.setLoadingMore(true);
        TestSupport.settle();
        assertEquals(12, detail.topicListview.getAdapter().getItemCount());
        detail.swipeToLoadLayout.setRefreshing(true);
        TestSupport.settle();
        assertEquals(10, detail.topicListview.getAdapter().getItemCount());

        // 未登录: 加入 -> 登录页; 非成员不能发表
        detail.joinGroup.performClick();
        TestSupport.settle();
        // Joining while logged out opens the login screen without a groupId.
        assertEquals(LoginActivity.class.getName() + ":-1", next(detail));
        detail.addTopic.performClick();
        TestSupport.settle();
        assertEquals("请先加入小组", TestSupport.lastToast());
        // A non-member is refused with a toast, and no screen starts.
        assertNull(next(detail));

        // Storing userId 1 is all the login takes here; the next taps act as that user.
        TestSupport.login(1);
        detail.joinGroup.performClick();
        TestSupport.settle();
        assertEquals("已加入", detail.joinGroup.getText().toString());
        // Joining raises the shown count from 5 to 6.
        assertEquals("6人", detail.groupDetailMembers.getText().toString());
        detail.addTopic.performClick();
        TestSupport.settle();
        assertEquals(AddTopicActivity.class.getName() + ":1", next(detail));
        detail.backLayout.performClick();
        assertTrue(detail.isFinishing());

        assertEquals("已加入", open(GroupDetailActivity.class, 2).get().joinGroup.getText().toString());
    }

    @Test
    public void memberAddsTopicAndDetailReloads() throws Exception {
        TestSupport.login(1);
        ActivityController<GroupDetailActivity> detail = open(GroupDetailActivity.class, 2);
        detail.get().addTopic.performClick();
        TestSupport.settle();
        Intent intent = shadowOf(detail.get()).getNextStartedActivity();
        // The detail is paused and stopped as if covered by the add screen, so that its restart
        // can later be checked to reload.
        detail.pause().stop();
        AddTopicActivity add = Robolectric.buildActivity(AddTopicActivity.class, intent).setup().get();
        add.editTitle.setText("新话题");
        add.editContent.setText("大家好");
        add.send.performClick();
        TestSupport.settle();
        assertTrue(add.isFinishing());
        assertEquals("大家好", StubServer.db.find("topics", "title", "新话题").get("content"));

        detail.restart().start().resume();
        TestSupport.settle();
        // Returning to the detail reloads it: group 2 goes from 2 topics to 3.
        assertEquals("话题 3", detail.get().groupDetailTopic.getText().toString());
        assertEquals(3, detail.get().topicListview.getAdapter().getItemCount());
    }

    @Test
    public void emptyTitleAndNonMemberAreRefused() throws Exception {
        TestSupport.login(1);
        // User 1 is not a member of group 1, so the title check must fail first for its toast to
        // be seen.
        AddTopicActivity add = open(AddTopicActivity.class, 1).get();
        add.editContent.setText("内容");
        add.send.performClick();
        TestSupport.settle();
        assertEquals("请输入标题", TestSupport.lastToast());
        add.editTitle.setText("标题");
        add.send.performClick();
        TestSupport.settle();
        assertEquals("请先加入小组", TestSupport.lastToast());
        // Neither refusal closes the screen; only the back layout does.
        assertFalse(add.isFinishing());
        add.backLayout.performClick();
        assertTrue(add.isFinishing());
    }
}
