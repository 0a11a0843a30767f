/*
 * Shows the user's study counters. initData posts once to the statistics address. On success it
 * writes each count with its unit into its own text view, along with the last login time and
 * registration time as received. The back button closes the screen.
 */
package com.rensarex.eduapp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensarex.base.BaseActivity;
import com.rensarex.entity.EntityPublic;
import com.rensarex.utils.Address;
import com.rensarex.utils.UserCallback;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 学习统计
 */
public class StudyStatisticsActivity extends BaseActivity {
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.login_number)
    TextView loginNumber;
    @BindView(R.id.join_exam)
    TextView joinExam;
    @BindView(R.id.look_video)
    TextView lookVideo;
    @BindView(R.id.publish_note)
    TextView publishNote;
    @BindView(R.id.publish_comment)
    TextView publishComment;
    @BindView(R.id.last_time)
    TextView lastTime;
    @BindView(R.id.regist_time)
    TextView registTime;

    @Override
    protected int initContentView() {
        return R.layout.activity_study_statistics;
    }

    @Override
    protected void initComponent() {
        titleText.setText("学习统计");
    }

    @Override
    protected void initData() {
        // Only onSuccess is overridden here; until it runs, the views show whatever text the
        // layout gives them.
        UserCallback.post(this, Address.STUDY_STATISTICS).build().execute(new UserCallback(this) {
            @Override
            protected void onSuccess(EntityPublic statistics) {
                // Each value is concatenated as given, e.g. a login count of 12 shows as 登录 12次; a
                // count missing from the reply stays at the int default and shows 0.
                loginNumber.setText("登录 " + statistics.getLoginNumber() + "次");
                joinExam.setText("考试 " + statistics.getExamNumber() + "次");
                lookVideo.setText("观看视频 " + statistics.getVideoNumber() + "个");
                publishNote.setText("笔记 " + statistics.getNoteNumber() + "篇");
                publishComment.setText("评论 " + statistics.getCommentNumber() + "条");
                // The time strings are shown without any formatting; a missing one is concatenated
                // as the text null.
                lastTime.setText("最后登录 " + statistics.getLastLoginTime());
                registTime.setText("注册时间 " + statistics.getCreateTime());
            }
        });
    }

    @Override
    protected void addListener() {
    }

    @OnClick(R.id.back_layout)
    void onViewClicked(View v) {
        finish();
    }
}
