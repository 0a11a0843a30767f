/*
 * Shows the signed-in user's ability assessment and links to three practice modes. The stored
 * userId is read once in initData. Each onResume posts it to the assessment endpoint, so the
 * figures are fetched again every time the screen comes back to the foreground, for example after
 * an exam opened from here closes. The success callback fills the text views and keeps the
 * returned paperId, which the record row later passes to the exam screen. The wrong-question and
 * collection rows instead open the practice screen with an exam-set value of "wrong" or "collect".
 */
package com.rensarex.Exam;

import android.os.Bundle;
import android.view.View;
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

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 能力评估:排名, 答题数, 答对答错数, 平均分和评估等级 (每次回到本页都重新加载);
 * 可进入测评试卷, 错题练习和收藏练习
 */
public class AbilityAssessActivity extends BaseActivity {
    @BindView(R.id.side_menu)
    ImageView sideMenu;
    @BindView(R.id.left_layout)
    LinearLayout leftLayout;
    @BindView(com.just.library.R.id.title)
    TextView title;
    @BindView(R.id.set_image)
    ImageView setImage;
    @BindView(R.id.right_layout)
    LinearLayout rightLayout;
    @BindView(R.id.left_text)
    TextView leftText;
    @BindView(R.id.right_layout_tv)
    TextView rightLayoutTv;
    @BindView(R.id.ranking)
    TextView ranking;
    @BindView(R.id.total_number)
    TextView totalNumber;
    @BindView(R.id.right_number)
    TextView rightNumber;
    @BindView(R.id.wrong_number)
    TextView wrongNumber;
    @BindView(R.id.average_score_number)
    TextView averageScoreNumber;
    @BindView(R.id.assessment_image)
    ImageView assessmentImage;
    @BindView(R.id.record_layout)
    LinearLayout recordLayout;
    @BindView(R.id.error_layout)
    LinearLayout errorLayout;
    @BindView(R.id.collection_layout)
    LinearLayout collectionLayout;
    @BindView(R.id.assessment_text)
    TextView assessmentText;

    /**
     * Preference value read in initData; it is -1 when no userId has been saved, and that value is
     * still sent unchanged in the request.
     */
    private int userId;
    /**
     * Stays 0 until the first assessment response arrives, so tapping the record row before then
     * hands 0 to the exam screen.
     */
    private int paperId;//测评试卷的id

    @Override
    protected int initContentView() {
        return R.layout.activity_ability_assess;
    }

    @Override
    protected void initComponent() {
        title.setText("能力评估");
        sideMenu.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // The cast expects the stored value to be an Integer; the -1 default covers a missing key.
        userId = (int) SharedPreferencesUtils.getParam(this, "userId", -1);
    }

    @Override
    protected void addListener() {
        // 点击由绑定类交给 onViewClicked
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting in onResume rather than once in initData keeps the ranking and counts current
        // after the user returns from an exam or practice screen.
        OkHttpUtils.post()
                .url(Address.EXAM_ASSESS)
                .addParams("userId", String.valueOf(userId))
                .build()
                .execute(new PageCallback(this, null) {
                    @Override
                    protected void onSuccess(EntityPublic entity) {
                        paperId = entity.getPaperId();
                        // Each label is joined to the raw value, e.g. ranking 3 shows "排名: 第3名",
                        // and the counters put the label and the number on two lines through "\n".
                        ranking.setText("排名: 第" + entity.getRanking() + "名");
                        totalNumber.setText("答题\n" + entity.getTotalNumber());
                        rightNumber.setText("答对\n" + entity.getRightNumber());
                        wrongNumber.setText("答错\n" + entity.getWrongNumber());
                        averageScoreNumber.setText("平均分\n" + entity.getAverageScore());
                        assessmentText.setText(entity.getAssessment());
                    }
                });
    }

    /**
     * A fresh Bundle is built per click; left_layout ignores it and just closes the screen.
     */
    @OnClick({R.id.left_layout, R.id.record_layout, R.id.error_layout, R.id.collection_layout})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.record_layout:
                // Stored under the same "paperId" key that BeginExamPaperActivity reads with
                // getIntExtra and sends with its requests.
                bundle.putInt("paperId", paperId);
                openActivity(BeginExamPaperActivity.class, bundle);
                break;
            case R.id.error_layout:
                // BeginExamActivity.which() reads this value back and sends it to the server as
                // the question-set parameter, so "wrong" and "collect" select different question
                // lists.
                bundle.putString(BeginExamActivity.EXAM_SET, "wrong");
                openActivity(BeginExamActivity.class, bundle);
                break;
            case R.id.collection_layout:
                bundle.putString(BeginExamActivity.EXAM_SET, "collect");
                openActivity(BeginExamActivity.class, bundle);
                break;
            default:
                break;
        }
    }
}
