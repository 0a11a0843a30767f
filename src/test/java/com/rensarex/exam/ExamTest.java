/*
 * Covers ability assessment, practice of the wrong-answer set, and timed papers against a stub
 * server, with the user chosen by TestSupport.login. choose pages the ViewPager to a question and
 * clicks option views found by text of the form ". option", and find then searches the same pager
 * for feedback text. What answering and handing in record on the server is read back from the
 * StubServer.db tables "wrongs" and "results".
 */
package com.rensarex.exam;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.rensarex.Exam.AbilityAssessActivity;
import com.rensarex.Exam.BeginExamActivity;
import com.rensarex.Exam.BeginExamPaperActivity;
import com.rensarex.TestSupport;
import com.rensarex.eduapp.LoginActivity;
import com.rensarex.eduapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Takes a whole intent, so a started intent captured from another screen can be reused.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent extras) throws Exception {
        T activity = Robolectric.buildActivity(screen, extras).setup().get();
        TestSupport.settle();
        return activity;
    }

    /** Views on the live pages whose text holds text. */
    private static ArrayList<View> find(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches substrings without regard to case, and only among views under
        // the pager, so pages the pager has not attached are not searched.
        a.findViewById(R.id.viewPager).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    /** Taps these choices on page (from 0). */
    private static void choose(Activity a, int page, String... options) throws Exception {
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (String option : options) {
            // The first matching view is clicked; if nothing matches, get(0) throws.
            find(a, ". " + option).get(0).performClick();
            TestSupport.settle();
        }
    }

    @Test
    public void assessmentFromMineTabShowsFiguresAndOpensSets() throws Exception {
        // Logged out, the "能力评估" entry leads to login; logged in, to the assessment.
        assertEquals(LoginActivity.class.getName(), TestSupport.openEntry("能力评估").getComponent().getClassName());
        TestSupport.login(1);
        assertEquals(AbilityAssessActivity.class.getName(), TestSupport.openEntry("能力评估").getComponent().getClassName());

        AbilityAssessActivity assess = Robolectric.setupActivity(AbilityAssessActivity.class);
        TestSupport.settle();
        assertEquals("能力评估", text(assess, R.id.title));
        // User 1's figures: 5 answered, 2 wrong, average 60, rated "及格".
        assertEquals("排名: 第3名", text(assess, R.id.ranking));
        assertEquals("答题\n5", text(assess, R.id.total_number));
        assertEquals("答错\n2", text(assess, R.id.wrong_number));
        assertEquals("平均分\n60", text(assess, R.id.average_score_number));
        assertEquals("及格", text(assess, R.id.assessment_text));

        assess.findViewById(R.id.collection_layout).performClick();
        // The collection entry opens BeginExamActivity with EXAM_SET "collect".
        assertEquals("collect", shadowOf(assess).getNextStartedActivity().getStringExtra(BeginExamActivity.EXAM_SET));
        TestSupport.settle();
        assess.findViewById(R.id.left_layout).performClick();
        assertTrue(assess.isFinishing());
    }

    @Test
    public void practiseWrongSetRemovesWhatIsAnsweredRightAndEmptySetShowsNull() throws Exception {
        TestSupport.login(1);
        BeginExamActivity exam = open(BeginExamActivity.class, new Intent().putExtra(BeginExamActivity.EXAM_SET, "wrong"));
        assertEquals("错题练习", text(exam, R.id.exam_type));
        // User 1's wrong set holds 2 questions, the first a single choice, and practice shows no
        // timer.
        assertEquals("1/2", text(exam, R.id.currentNumber) + text(exam, R.id.allNumber));
        assertEquals("(单选题)1/1", text(exam, R.id.bracket_text) + text(exam, R.id.type_number) + text(exam, R.id.typeAllnumber));
        assertFalse(exam.findViewById(R.id.time_layout).isShown());

        // A wrong pick shows the right answer B; picking again right drops one of user 1's two
        // wrong-set rows, leaving 1.
        choose(exam, 0, "上海");
        assertEquals(1, find(exam, "回答错误, 正确答案: B").size());
        choose(exam, 0, "北京");
        assertEquals(1, find(exam, "回答正确, 正确答案: B").size());
        assertEquals(1, StubServer.db.where("wrongs", "userId", 1).size());

        // 多选: 选全才算对
        exam.findViewById(R.id.side_menu).performClick();
        assertTrue(exam.findViewById(R.id.gridView_Layout).isShown());
        ((GridView) exam.findViewById(R.id.gridView_two)).performItemClick(null, 0, 0);
        assertEquals(1, ((ViewPager) exam.findViewById(R.id.viewPager)).getCurrentItem());
        // Python alone counts as wrong for answer AC; adding Kotlin completes it and empties the
        // set.
        choose(exam, 1, "Python");
        assertEquals(1, find(exam, "回答错误, 正确答案: AC").size());
        assertEquals(1, StubServer.db.where("wrongs", "userId", 1).size());
        choose(exam, 1, "Kotlin");
        assertEquals(1, find(exam, "回答正确, 正确答案: AC").size());
        assertEquals(0, StubServer.db.where("wrongs", "userId", 1).size());

        TestSupport.login(2);
        // User 2 has no wrong questions, so null_layout shows "暂无题目".
        BeginExamActivity empty = open(BeginExamActivity.class, new Intent().putExtra(BeginExamActivity.EXAM_SET, "wrong"));
        assertTrue(empty.findViewById(R.id.null_layout).isShown());
        assertEquals("暂无题目", text(empty, R.id.null_text));
    }

    @Test
    public void handingInScoresRecordsAndChangesAssessment() throws Exception {
        TestSupport.login(1);
        ActivityController<AbilityAssessActivity> assess = Robolectric.buildActivity(AbilityAssessActivity.class).setup();
        TestSupport.settle();
        assess.get().findViewById(R.id.record_layout).performClick();
        // record_layout starts the paper screen, opened here with the captured intent.
        BeginExamPaperActivity paper = open(BeginExamPaperActivity.class, shadowOf(assess.get()).getNextStartedActivity());
        // The timer starts at 30:00 and reads 29:58 after 2 seconds.
        assertEquals("30:00", text(paper, R.id.time_text));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("29:58", text(paper, R.id.time_text));
        choose(paper, 0, "北京");
        choose(paper, 1, "十二个月");
        choose(paper, 2, "int");
        choose(paper, 3, "Python", "Kotlin");
        choose(paper, 4, "苹果");
        // No feedback shows while sitting a paper.
        assertTrue(find(paper, "正确答案").isEmpty());

        paper.findViewById(R.id.left_layout).performClick();
        // left_layout asks for confirmation; its positive button hands in, scoring 80 and saving
        // question 5 to the wrong set.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
        assertEquals("交卷成功, 得分: 80", TestSupport.lastToast());
        assertTrue(paper.isFinishing());
        assertEquals(1, StubServer.db.where("wrongs", "questionId", 5).size());

        // Resume reloads the figures: 5 + 5 answered gives 10, and (60 + 80) / 2 gives an average
        // of 70.
        assess.pause().resume();
        TestSupport.settle();
        assertEquals("答题\n10", text(assess.get(), R.id.total_number));
        assertEquals("平均分\n70", text(assess.get(), R.id.average_score_number));
    }

    @Test
    public void timeRunningOutHandsInAtOnce() throws Exception {
        TestSupport.login(2);
        BeginExamPaperActivity paper = open(BeginExamPaperActivity.class, new Intent().putExtra("paperId", 1));
        choose(paper, 0, "北京");
        // Letting 30 minutes pass hands in without confirmation; one right answer out of five
        // scores 20, matching the 80 for four above, and user 2 then has 2 result rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        TestSupport.settle();
        assertEquals("交卷成功, 得分: 20", TestSupport.lastToast());
        assertTrue(paper.isFinishing());
        assertEquals(2, StubServer.db.where("results", "userId", 2).size());
    }
}
