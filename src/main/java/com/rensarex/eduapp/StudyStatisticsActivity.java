package com.rensarex.eduapp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensarex.base.BaseActivity;
import com.rensarex.entity.EntityPublic;
import com.rensarex.entity.PublicEntity;
import com.rensarex.utils.Address;
import com.rensarex.utils.UserCallback;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 学习统计: 登录次数, 考试, 观看视频, 笔记, 评论, 最后登录和注册时间, 都由服务器算出
 */
public class StudyStatisticsActivity extends BaseActivity {
    @BindView(R.id.back_layout) LinearLayout backLayout;
    @BindView(R.id.title_text) TextView titleText;
    @BindView(R.id.login_number) TextView loginNumber;
    @BindView(R.id.join_exam) TextView joinExam;
    @BindView(R.id.look_video) TextView lookVideo;
    @BindView(R.id.publish_note) TextView publishNote;
    @BindView(R.id.publish_comment) TextView publishComment;
    @BindView(R.id.last_time) TextView lastTime;
    @BindView(R.id.regist_time) TextView registTime;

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
        UserCallback.post(this, Address.STUDY_STATISTICS).build().execute(new UserCallback() {
            @Override
            protected void onSuccess(PublicEntity response) {
                EntityPublic statistics = response.getEntity();
                loginNumber.setText(statistics.getLoginNumber() + "次");
                joinExam.setText(statistics.getExamNumber() + "次");
                lookVideo.setText(statistics.getVideoNumber() + "个");
                publishNote.setText(statistics.getNoteNumber() + "篇");
                publishComment.setText(statistics.getCommentNumber() + "条");
                lastTime.setText(statistics.getLastLoginTime());
                registTime.setText(statistics.getCreateTime());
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
