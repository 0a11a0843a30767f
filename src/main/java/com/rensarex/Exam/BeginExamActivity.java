/*
 * Runs a practice session with one question per ViewPager page, and is the base class that
 * BeginExamPaperActivity extends for timed exams. initData posts the parameters from which()
 * together with userId. show() stores the returned questions, builds the two answer-card grids and
 * the pager, and showNumber keeps the counters in step with the current page. Tapping an option
 * goes through choose(), which records the letters in answers keyed by question id, repaints the
 * page through refresh(), and then calls answered(), which here submits each answer for grading.
 * Subclasses override which(), answered() and back() to change where questions come from, when
 * grading happens and what leaving does.
 */
package com.rensarex.Exam;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensarex.base.BaseActivity;
import com.rensarex.eduapp.R;
import com.rensarex.entity.EntityPublic;
import com.rensarex.utils.Address;
import com.rensarex.utils.PageCallback;
import com.rensarex.utils.SharedPreferencesUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

/**
 * 练习错题或收藏的题: intent 的 EXAM_SET ("examSet", String) 为 "wrong" 或 "collect".
 * 每页一题, 点选项即作答并显示对错和正确答案; 答题卡按单选, 多选列出题号, 点题号跳到该题
 */
public class BeginExamActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Used both as the intent extra key and as the request parameter name, so the value set by
     * AbilityAssessActivity reaches the server unchanged.
     */
    public static final String EXAM_SET = "examSet";

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.gridView_one)
    GridView gridViewOne;
    @BindView(R.id.gridView_two)
    GridView gridViewTwo;
    @BindView(R.id.gridView_Layout)
    LinearLayout gridViewLayout;
    @BindView(R.id.side_menu)
    ImageView sideMenu;
    @BindView(R.id.left_layout)
    LinearLayout leftLayout;
    @BindView(com.just.library.R.id.title)
    TextView title;
    @BindView(R.id.exam_type)
    TextView examType;
    @BindView(R.id.currentNumber)
    TextView currentNumber;
    @BindView(R.id.allNumber)
    TextView allNumber;
    @BindView(R.id.time_text)
    TextView timeText;
    @BindView(R.id.time_layout)
    LinearLayout timeLayout;
    @BindView(R.id.null_text)
    TextView nullText;
    @BindView(R.id.null_layout)
    LinearLayout nullLayout;
    @BindView(R.id.type_number)
    TextView typeNumber;
    @BindView(R.id.typeAllnumber)
    TextView typeAllnumber;
    @BindView(R.id.bracket_text)
    TextView bracketText;

    /**
     * Protected so the exam subclass can send the same id when handing in.
     */
    protected int userId;
    /**
     * Replaced wholesale in show(); QuestionAdapter and showNumber read this field directly, so
     * they always see the list from the latest response.
     */
    private List<EntityPublic> questions = new ArrayList<>();
    /**
     * LinkedHashMap keeps the order in which questions were first answered; putting a new value
     * for an existing id does not move it, so the exam hand-in string follows first-answer order.
     */
    protected final Map<Integer, String> answers = new LinkedHashMap<>();//题目id -> 所选字母, 如 "AC"

    @Override
    protected int initContentView() {
        return R.layout.activity_begin_exam;
    }

    @Override
    protected void initComponent() {
        title.setText("练习");
    }

    @Override
    protected void initData() {
        userId = (int) SharedPreferencesUtils.getParam(this, "userId", -1);
        // which() returns an unmodifiable singleton map, so it is copied into a LinkedHashMap
        // before userId is added to the parameters.
        OkHttpUtils.post()
                .url(Address.EXAM_QUESTIONS)
                .params(new LinkedHashMap<>(which()))
                .addParams("userId", String.valueOf(userId))
                .build()
                .execute(new PageCallback(this, null) {
                    @Override
                    protected void onSuccess(EntityPublic entity) {
                        show(entity);
                    }
                });
    }

    // 要取哪些题的参数
    protected Map<String, String> which() {
        // Subclasses replace this to request a paper instead of a question set; callers copy the
        // result rather than changing it.
        return Collections.singletonMap(EXAM_SET, getIntent().getStringExtra(EXAM_SET));
    }

    @Override
    protected void addListener() {
        // sideMenu has no branch of its own in onClick: any click other than leftLayout falls
        // through to toggling the answer card.
        leftLayout.setOnClickListener(this);
        sideMenu.setOnClickListener(this);
        gridViewOne.setOnItemClickListener(this);
        gridViewTwo.setOnItemClickListener(this);
        // Keeps the counters right both when the user swipes and when onItemClick moves the pager.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showNumber(position);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == leftLayout) {
            back();
        } else {
            // isShown is true only while the view and all its ancestors are visible, so with the
            // screen showing this flips the card between shown and gone.
            gridViewLayout.setVisibility(gridViewLayout.isShown() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Practice leaves at once; the exam subclass overrides this to ask before handing in.
     */
    protected void back() {
        finish();
    }

    protected void show(EntityPublic exam) {
        examType.setText(exam.getPaperName());
        questions = exam.getQuestions();
        // With no questions, the empty notice is shown and no adapter is set, so showNumber is
        // never reached with an empty list.
        if (questions.isEmpty()) {
            nullText.setText("暂无题目");
            nullLayout.setVisibility(View.VISIBLE);
            return;
        }
        List<Integer> single = new ArrayList<>();
        List<Integer> multiple = new ArrayList<>();
        // Grid entries are 1-based question numbers split by type: type 1 counts as single choice
        // and every other type as multiple; e.g. types [1,2,1] give single [1,3] and multiple [2].
        for (int i = 0; i < questions.size(); i++) {
            (questions.get(i).getQuestionType() == 1 ? single : multiple).add(i + 1);
        }
        gridViewOne.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, single));
        gridViewTwo.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, multiple));
        viewPager.setAdapter(new QuestionAdapter());
        // Counters otherwise change only on page selection, so the first page's numbers are set
        // here.
        showNumber(0);
    }

    // 第几题, 以及在同类题中的第几题
    private void showNumber(int position) {
        // ofType counts every question of the current type and inType counts those at or before
        // this position, which gives the rank within the type; e.g. types [1,2,1,2,2] at position
        // 3 show 4/5 overall and 2/3 for multiple choice.
        int type = questions.get(position).getQuestionType();
        int inType = 0, ofType = 0;
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).getQuestionType() == type) {
                ofType++;
                inType += i <= position ? 1 : 0;
            }
        }
        currentNumber.setText(String.valueOf(position + 1));
        allNumber.setText("/" + questions.size());
        bracketText.setText(type == 1 ? "(单选题)" : "(多选题)");
        typeNumber.setText(String.valueOf(inType));
        typeAllnumber.setText("/" + ofType);
    }

    // 答题卡: 点题号跳到该题
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Grid items are the 1-based numbers built in show(), so subtracting 1 gives the pager
        // index; closing the card then shows that page.
        viewPager.setCurrentItem((Integer) parent.getItemAtPosition(position) - 1);
        gridViewLayout.setVisibility(View.GONE);
    }

    // 点选项: 单选换成该项, 多选加上或去掉该项
    private void choose(EntityPublic question, char letter) {
        // Single choice replaces the answer with the tapped letter. Multiple choice toggles the
        // letter and sorts, so tap order does not matter: "AC" plus B becomes "ACB", sorted to
        // "ABC", and tapping C again gives "AB".
        String answer = answer(question);
        if (question.getQuestionType() == 1) {
            answer = String.valueOf(letter);
        } else {
            char[] letters = (answer.indexOf(letter) >= 0 ? answer.replace(String.valueOf(letter), "") : answer + letter).toCharArray();
            Arrays.sort(letters);
            answer = new String(letters);
        }
        // Stored before refresh so the repaint reads the new value. Toggling off the last letter
        // stores "" rather than removing the key.
        answers.put(question.getId(), answer);
        refresh(question);
        answered(question, answer);
    }

    private String answer(EntityPublic question) {
        // Unanswered questions yield an empty string, so callers can use indexOf without a null
        // check.
        return answers.containsKey(question.getId()) ? answers.get(question.getId()) : "";
    }

    // 练习时每答一次都交服务器判分, 显示对错和正确答案
    protected void answered(final EntityPublic question, String answer) {
        // Posts the whole current answer each time, so a multiple-choice question is graded again
        // after every toggle.
        OkHttpUtils.post()
                .url(Address.EXAM_ANSWER)
                .addParams("userId", String.valueOf(userId))
                .addParams("questionId", String.valueOf(question.getId()))
                .addParams("answer", answer)
                .build()
                .execute(new PageCallback(this, null) {
                    @Override
                    protected void onSuccess(EntityPublic entity) {
                        // The result is kept on the question object itself, so a page rebuilt
                        // later by the pager still shows it.
                        question.setCorrect(entity.isCorrect());
                        question.setRightAnswer(entity.getRightAnswer());
                        refresh(question);
                    }
                });
    }

    // 该题的页面若在: 选中的选项变色, 判过分的题显示对错和正确答案
    private void refresh(EntityPublic question) {
        // Pages carry their question as a tag, set in instantiateItem. The lookup returns null
        // when the pager has already destroyed that page, in which case instantiateItem repaints
        // it when it is rebuilt.
        View page = viewPager.findViewWithTag(question);
        if (page == null) {
            return;
        }
        String answer = answer(question);
        ViewGroup options = page.findViewById(R.id.option_layout);
        for (int i = 0; i < options.getChildCount(); i++) {
            // Child i stands for letter 'A' + i; the sum is an int, which indexOf treats as a
            // character code, so i = 2 looks for 'C'.
            boolean chosen = answer.indexOf('A' + i) >= 0;
            ((TextView) options.getChildAt(i)).setTextColor(getResources().getColor(chosen ? R.color.main_color : R.color.text_dark));
        }
        // A null right answer means no grading response has arrived yet, so the result line is
        // left unchanged.
        if (question.getRightAnswer() != null) {
            ((TextView) page.findViewById(R.id.result_text)).setText((question.isCorrect() ? "回答正确" : "回答错误") + ", 正确答案: " + question.getRightAnswer());
        }
    }

    // 每页一题: 题干和选项
    private class QuestionAdapter extends PagerAdapter {
        /**
         * Counts and builds pages straight from the outer questions list.
         */
        @Override
        public int getCount() {
            return questions.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key object, so identity is the
            // test.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final EntityPublic question = questions.get(position);
            LayoutInflater inflater = getLayoutInflater();
            View page = inflater.inflate(R.layout.item_exam_question, container, false);
            // The tag is how refresh finds this page from a question.
            page.setTag(question);
            ((TextView) page.findViewById(R.id.question_text)).setText((position + 1) + ". " + question.getQuestion());
            ViewGroup options = page.findViewById(R.id.option_layout);
            for (int i = 0; i < question.getOptions().size(); i++) {
                // Letters run from 'A' by option index, matching the lookup in refresh.
                final char letter = (char) ('A' + i);
                TextView option = (TextView) inflater.inflate(R.layout.item_exam_option, options, false);
                option.setText(letter + ". " + question.getOptions().get(i));
                option.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        choose(question, letter);
                    }
                });
                options.addView(option);
            }
            container.addView(page);
            // Restores the chosen colours and any grading result when a page that was swiped away
            // is built again.
            refresh(question);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only the view goes; the chosen letters stay in answers and the grading result on the
            // question.
            container.removeView((View) object);
        }
    }
}
