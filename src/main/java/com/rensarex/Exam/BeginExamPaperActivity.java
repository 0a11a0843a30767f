/*
 * Turns the practice screen into a timed exam by overriding BeginExamActivity's hooks. which()
 * asks for the paper named by the "paperId" extra, answered() does nothing so answers only collect
 * in the inherited map, and back() asks before leaving. show() starts a countdown of the paper's
 * minutes. handIn(), reached from the timer's end or the dialog's positive button, posts all
 * collected answers and closes the screen once the score comes back.
 */
package com.rensarex.Exam;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.View;

import com.rensarex.entity.EntityPublic;
import com.rensarex.utils.Address;
import com.rensarex.utils.PageCallback;
import com.rensarex.utils.IToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Collections;
import java.util.Map;

/**
 * 考试: intent 的 "paperId" (int) 为试卷id. 页面和答题卡同练习, 但答案交卷时才评分;
 * 倒计时结束立即交卷, 返回时询问是否交卷; 交卷后显示得分并关闭
 */
public class BeginExamPaperActivity extends BeginExamActivity implements DialogInterface.OnClickListener {
    /**
     * Kept so onDestroy can cancel it; it stays null when no paper has loaded.
     */
    private CountDownTimer timer;

    @Override
    protected void initComponent() {
        title.setText("考试");
    }

    @Override
    protected Map<String, String> which() {
        return Collections.singletonMap("paperId", String.valueOf(getIntent().getIntExtra("paperId", 0)));
    }

    @Override
    protected void show(EntityPublic exam) {
        super.show(exam);
        timeLayout.setVisibility(View.VISIBLE);
        // Paper time is in minutes and the long literal keeps the product in long, e.g. 90 minutes
        // gives 5,400,000 ms with a tick each second.
        timer = new CountDownTimer(exam.getPaperTime() * 60000L, 1000) {
            @Override
            public void onTick(long left) {
                // Rounds the remaining milliseconds up to whole seconds so the clock does not drop
                // early, e.g. 59,001 ms gives 60 s and shows 01:00.
                long seconds = (left + 999) / 1000;
                timeText.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                timeText.setText("00:00");
                handIn();
            }
        }.start();
    }

    @Override
    protected void answered(EntityPublic question, String answer) {
        // 交卷时才评分
    }

    @Override
    protected void back() {
        // The "继续答题" button has a null listener, so it only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setMessage("确定交卷吗?")
                .setPositiveButton("交卷", this)
                .setNegativeButton("继续答题", null)
                .show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handIn();
    }

    // 交卷: 答案为 "题目id:字母;" 相连
    private void handIn() {
        // Entries are joined in first-answer order, e.g. {12:"A", 15:"BD"} gives "12:A;15:BD;".
        // Untouched questions are absent, and a multiple-choice answer cleared back to nothing is
        // sent as "15:;".
        StringBuilder sheet = new StringBuilder();
        for (Map.Entry<Integer, String> answer : answers.entrySet()) {
            sheet.append(answer.getKey()).append(':').append(answer.getValue()).append(';');
        }
        OkHttpUtils.post()
                .url(Address.EXAM_HAND_IN)
                .addParams("userId", String.valueOf(userId))
                .addParams("paperId", String.valueOf(getIntent().getIntExtra("paperId", 0)))
                .addParams("answers", sheet.toString())
                .build()
                .execute(new PageCallback(this, null) {
                    @Override
                    protected void onSuccess(EntityPublic entity) {
                        IToast.show("交卷成功, 得分: " + entity.getExamScore());
                        // The screen closes only after a successful response.
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is null when show() never ran.
        if (timer != null) {
            timer.cancel();
        }
    }
}
