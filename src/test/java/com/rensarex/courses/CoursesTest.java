/*
 * Drives the course screens under Robolectric against a stub server: home, the filterable course
 * list, search, course details with its comment tab, teacher details and the user's own courses.
 * Each test opens a screen with open, acts on it through click, tap or loadMore, and then reads
 * views or adapter rows. Every helper that acts calls TestSupport.settle before returning, and all
 * expected texts and counts are read only after that call. Tests change server state between steps
 * by inserting rows into StubServer.db or by switching users with TestSupport.login.
 */
package com.rensarex.courses;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.rensarex.TestSupport;
import com.rensarex.community.CommunitySearch;
import com.rensarex.eduapp.CourseDetailsActivity;
import com.rensarex.eduapp.LoginActivity;
import com.rensarex.eduapp.MainActivity;
import com.rensarex.eduapp.MyCourseActivity;
import com.rensarex.eduapp.R;
import com.rensarex.eduapp.TeacherDeatailsActivity;
import com.rensarex.entity.EntityPublic;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CoursesTest {

    @Before
    public void setUp() throws Exception {
        // The server is started again for every test, so counts below such as 8 courses on the
        // first page or 2 comments on course 1 rest on what it serves at start plus what the test
        // itself inserts.
        TestSupport.startServer();
    }

    /**
     * setup takes the activity through create, start and resume. Callers that need no extra pass
     * an empty key and 0, so the intent still carries an int under the empty key.
     */
    private <T extends Activity> T open(Class<T> screen, String key, int id) throws Exception {
        T activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, id)).setup().get();
        TestSupport.settle();
        return activity;
    }

    /**
     * Settling after the click lets work the click started finish before the caller reads the
     * screen.
     */
    private void click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        TestSupport.settle();
    }

    private AdapterView<?> list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * The cast means this only suits lists whose adapters return EntityPublic items; any other
     * item type throws ClassCastException.
     */
    private String name(Activity activity, int listId, int position) {
        return ((EntityPublic) list(activity, listId).getItemAtPosition(position)).getName();
    }

    /** Taps row position of the list; answers the screen it started and the id it was handed. */
    private String tap(Activity activity, int listId, int position, String key) {
        AdapterView<?> list = list(activity, listId);
        // No row view is passed; the listener gets the position and the adapter's own id for that
        // row.
        list.performItemClick(null, position, list.getItemIdAtPosition(position));
        return started(activity, key);
    }

    private String started(Activity activity, String key) {
        // getNextStartedActivity removes the intent it returns, so successive calls report
        // successive starts; if nothing was started it returns null and the next line throws.
        Intent next = shadowOf(activity).getNextStartedActivity();
        // getShortClassName starts with a dot only for classes inside the app package, which is
        // why CommunitySearch comes back in full. With a key, the int extra (default 0) is
        // appended after a space, giving for example ".CourseDetailsActivity 2".
        return next.getComponent().getShortClassName() + (key == null ? "" : " " + next.getIntExtra(key, 0));
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Putting the swipe layout into its loading-more state is what asks the screen for its next
     * page.
     */
    private void loadMore(Activity activity) throws Exception {
        ((SwipeToLoadLayout) activity.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        TestSupport.settle();
    }

    @Test
    public void homeShowsBannersNoticesCoursesAndRefreshes() throws Exception {
        MainActivity main = open(MainActivity.class, "", 0);
        ViewGroup banners = main.findViewById(R.id.home_banner_layout);
        assertEquals("新学期课程八折", ((TextView) banners.getChildAt(0)).getText().toString());
        assertEquals("直播: 英语写作", name(main, R.id.recommend_grid_view, 0));
        assertEquals("英语口语", name(main, R.id.hot_grid_view, 0));
        // The first hot course opens details with courseId 2, so the extra carries the row's
        // course id, not its position.
        assertEquals(".CourseDetailsActivity 2", tap(main, R.id.hot_grid_view, 0, "courseId"));

        // The notice goes straight into the stub database, so it only shows if a refresh fetches
        // notices again; the test expects it as the third child of the announcement view.
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("title", "新课上线");
        StubServer.db.insert("notices", notice);
        ((SwipeToLoadLayout) main.findViewById(R.id.swipeToLoadLayout)).setRefreshing(true);
        TestSupport.settle();
        ViewGroup notices = main.findViewById(R.id.announcementText);
        assertEquals("新课上线", ((TextView) notices.getChildAt(2)).getText().toString());

        // "More" on the hot list switches to the course list inside the same activity instead of
        // starting a new one.
        click(main, R.id.hot_recommend_more);
        assertTrue(main.findViewById(R.id.course_list_view).isShown());
    }

    @Test
    public void courseListFiltersSortsPagesAndOpensSearch() throws Exception {
        MainActivity main = open(MainActivity.class, "", 0);
        click(main, R.id.tab_course);
        // First page holds 8 courses, one more page brings 12, and a further load finds nothing
        // and toasts "没有更多了".
        assertEquals(8, list(main, R.id.course_list_view).getCount());
        loadMore(main);
        assertEquals(12, list(main, R.id.course_list_view).getCount());
        loadMore(main);
        assertEquals("没有更多了", TestSupport.lastToast());

        // One tag_flow_layout serves the subject, teacher and sort headers; each header click
        // refills it, so child indexes refer to the header opened last.
        ViewGroup tags = main.findViewById(R.id.tag_flow_layout);
        click(main, R.id.subject_layout);
        assertEquals(View.VISIBLE, tags.getVisibility());
        // Opening the subject header tints its label with main_color.
        assertEquals(main.getResources().getColor(R.color.main_color), ((TextView) main.findViewById(R.id.subject_text)).getCurrentTextColor());
        assertEquals("考证", ((TextView) tags.getChildAt(3)).getText().toString());
        tags.getChildAt(3).performClick();
        TestSupport.settle();
        assertEquals("考证", text(main, R.id.subject_text));
        // Subject tag 3 ("考证") narrows the list to 2 courses and puts the tag's text on the
        // header.
        assertEquals(2, list(main, R.id.course_list_view).getCount());

        click(main, R.id.teacher_layout);
        tags.getChildAt(1).performClick();
        TestSupport.settle();
        // With that subject still chosen, teacher option 1 leaves no course, so the filters
        // combine.
        assertEquals(0, list(main, R.id.course_list_view).getCount());

        // Teacher option 0 and sort option 3 are picked with a single settle after both; sorting
        // by "价格" then puts course 304 first.
        click(main, R.id.teacher_layout);
        tags.getChildAt(0).performClick();
        click(main, R.id.sort_layout);
        tags.getChildAt(3).performClick();
        TestSupport.settle();
        assertEquals("价格", text(main, R.id.sort_text));
        assertEquals("教师资格证笔试", name(main, R.id.course_list_view, 0));
        assertEquals(".CourseDetailsActivity 304", tap(main, R.id.course_list_view, 0, "courseId"));

        click(main, R.id.course_search);
        // The search button starts CommunitySearch, reported by its full class name.
        assertEquals("com.rensarex.community.CommunitySearch", started(main, null));
    }

    @Test
    public void searchShowsMatchesAndKeepsHistory() throws Exception {
        CommunitySearch search = open(CommunitySearch.class, "", 0);
        click(search, R.id.tv_sure);
        // An empty query only toasts "请输入搜索内容".
        assertEquals("请输入搜索内容", TestSupport.lastToast());

        ((EditText) search.findViewById(R.id.ed_search)).setText("java");
        click(search, R.id.tv_sure);
        // After a search the history layout is hidden; "java" matches 2 courses and 1 article.
        assertEquals(View.GONE, search.findViewById(R.id.layout_search).getVisibility());
        assertEquals(2, list(search, R.id.lv_kecheng).getCount());
        assertEquals(1, list(search, R.id.lv_wenzhang).getCount());
        assertEquals(".CourseDetailsActivity 1", tap(search, R.id.lv_kecheng, 0, "courseId"));

        ((EditText) search.findViewById(R.id.ed_search)).setText("化学");
        click(search, R.id.tv_sure);
        // A query with no matches hides both result sections.
        assertEquals(View.GONE, search.findViewById(R.id.show_course_linear).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.show_article_linear).getVisibility());

        // Opening the screen again shows both earlier searches in the history; entry 1 is "java",
        // the earlier one, and tapping it fills the box and shows course results again.
        search = open(CommunitySearch.class, "", 0);
        RecyclerView history = search.findViewById(R.id.lv_search);
        assertEquals(2, history.getAdapter().getItemCount());
        history.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestSupport.settle();
        assertEquals("java", text(search, R.id.ed_search));
        assertEquals(View.VISIBLE, search.findViewById(R.id.show_course_linear).getVisibility());
    }

    @Test
    public void introductionShowsCourseAndBuyFollowsUser() throws Exception {
        // Course 3 shows its current price in course_price and another price in course_price_two;
        // its description reaches the web view through loadDataWithBaseURL.
        CourseDetailsActivity details = open(CourseDetailsActivity.class, "courseId", 3);
        assertEquals("Python 数据分析", text(details, R.id.course_name));
        assertEquals("¥149.0", text(details, R.id.course_price));
        assertEquals("¥299.0", text(details, R.id.course_price_two));
        assertTrue(shadowOf((android.webkit.WebView) details.findViewById(R.id.course_webView)).getLastLoadDataWithBaseURL().data.contains("Python"));
        // pull_down_image hides the description layout.
        click(details, R.id.pull_down_image);
        assertEquals(View.GONE, details.findViewById(R.id.web_view_layout).getVisibility());
        // The second teacher row opens teacher 2.
        assertEquals(".TeacherDeatailsActivity 2", tap(details, R.id.teacher_list_view, 1, "teacherId"));

        // While logged out, buying starts LoginActivity; after login as user 1, course 3 goes to
        // ConfirmOrderActivity and course 6 to ConfirmOrderLiveActivity.
        click(details, R.id.buy_btn);
        assertEquals(".LoginActivity", started(details, null));
        TestSupport.login(1);
        click(details, R.id.buy_btn);
        assertEquals(".ConfirmOrderActivity 3", started(details, "courseId"));
        details = open(CourseDetailsActivity.class, "courseId", 6);
        click(details, R.id.buy_btn);
        assertEquals(".ConfirmOrderLiveActivity 6", started(details, "courseId"));

        // Course 1 is already bought by user 1 and only toasts; course 2 shows free_image and
        // toasts that it is free.
        click(open(CourseDetailsActivity.class, "courseId", 1), R.id.buy_btn);
        assertEquals("您已购买该课程", TestSupport.lastToast());
        details = open(CourseDetailsActivity.class, "courseId", 2);
        assertEquals(View.VISIBLE, details.findViewById(R.id.free_image).getVisibility());
        click(details, R.id.buy_btn);
        assertEquals("该课程免费,可直接学习", TestSupport.lastToast());
    }

    @Test
    public void commentsListAndSend() throws Exception {
        CourseDetailsActivity details = open(CourseDetailsActivity.class, "courseId", 1);
        click(details, R.id.tab_comment);
        // Course 1 starts with 2 comments, the first by "小李".
        assertEquals(2, list(details, R.id.discuss_list_view).getCount());
        assertEquals("小李", ((EntityPublic) list(details, R.id.discuss_list_view).getItemAtPosition(0)).getNickName());
        click(details, R.id.send_message);
        // An empty comment only toasts.
        assertEquals("请输入评论内容", TestSupport.lastToast());

        ((EditText) details.findViewById(R.id.discuss_edit_text)).setText("很实用");
        click(details, R.id.send_message);
        // Sending while logged out starts LoginActivity instead of posting.
        assertEquals(".LoginActivity", started(details, null));
        TestSupport.login(2);
        click(details, R.id.send_message);
        assertEquals("评论成功", TestSupport.lastToast());
        ((EditText) details.findViewById(R.id.discuss_edit_text)).setText("第二条");
        click(details, R.id.send_message);
        // The newest comment appears at position 0.
        assertEquals("第二条", ((EntityPublic) list(details, R.id.discuss_list_view).getItemAtPosition(0)).getContent());

        details = open(CourseDetailsActivity.class, "courseId", 4);
        click(details, R.id.tab_comment);
        // Course 4 has no comments, so its empty layout shows.
        assertEquals(View.VISIBLE, details.findViewById(R.id.no_discuss_layout).getVisibility());
    }

    @Test
    public void teacherShowsIntroAndCourses() throws Exception {
        TeacherDeatailsActivity teacher = open(TeacherDeatailsActivity.class, "teacherId", 1);
        assertEquals("张伟", text(teacher, R.id.teacher_name));
        assertEquals("高级讲师", text(teacher, R.id.teacher_title));
        // open_content expands the teacher's introduction.
        click(teacher, R.id.open_content);
        assertEquals(View.VISIBLE, teacher.findViewById(R.id.teacher_content_more).getVisibility());
        RecyclerView courses = teacher.findViewById(R.id.swipe_target);
        // Teacher 1 has 6 courses; loading more writes "没有更多了" into the list footer rather than a
        // toast.
        assertEquals(6, courses.getAdapter().getItemCount());
        loadMore(teacher);
        assertEquals("没有更多了", text(teacher, R.id.tvLoadMore));
        // The first course row opens course 1; no settle is needed because the start is recorded
        // at once.
        courses.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(".CourseDetailsActivity 1", started(teacher, "courseId"));
    }

    @Test
    public void myCoursesFromMineTab() throws Exception {
        TestSupport.login(1);
        // Logged in, the "我的课程" entry of the mine tab leads to MyCourseActivity.
        assertEquals(".MyCourseActivity", TestSupport.openEntry("我的课程").getComponent().getShortClassName());

        MyCourseActivity mine = open(MyCourseActivity.class, "", 0);
        RecyclerView courses = mine.findViewById(R.id.swipe_target);
        // User 1 owns 2 courses, so the empty hint myCourse_isShow is hidden; the second row opens
        // course 5.
        assertEquals(2, courses.getAdapter().getItemCount());
        assertEquals(View.GONE, mine.findViewById(R.id.myCourse_isShow).getVisibility());
        courses.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(".CourseDetailsActivity 5", started(mine, "courseId"));

        TestSupport.login(2);
        mine = open(MyCourseActivity.class, "", 0);
        // User 2 owns no course, so the hint shows.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.myCourse_isShow).getVisibility());
    }
}
