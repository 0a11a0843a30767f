/*
 * Sends the text in the feedback box, together with the contact field, to the feedback endpoint,
 * and closes the screen once the server reports success. An empty feedback box is rejected with a
 * toast before any request is made, while the contact field is sent even when it is empty.
 */
package com.rensarex.eduapp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensarex.base.BaseActivity;
import com.rensarex.entity.EntityPublic;
import com.rensarex.utils.Address;
import com.rensarex.utils.IToast;
import com.rensarex.utils.UserCallback;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 意见反馈
 */
public class OpinionFeedbackActivity extends BaseActivity {
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.feedback_content)
    EditText feedbackContent;
    @BindView(R.id.feedback_number)
    EditText feedbackNumber;
    @BindView(R.id.feedback_button)
    Button feedbackButton;

    @Override
    protected int initContentView() {
        return R.layout.activity_opinion_feedback;
    }

    @Override
    protected void initComponent() {
        titleText.setText("意见反馈");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void addListener() {
    }

    @OnClick({R.id.back_layout, R.id.feedback_button})
    void onViewClicked(View v) {
        // Compared by view reference; the only other bound click source is the submit button.
        if (v == backLayout) {
            finish();
        } else if (feedbackContent.length() == 0) {
            IToast.show("请输入反馈内容");
        } else {
            UserCallback.post(this, Address.FEEDBACK).addParams("content", feedbackContent.getText().toString())
                    .addParams("contact", feedbackNumber.getText().toString()).build().execute(new UserCallback(this) {
                @Override
                protected void onSuccess(EntityPublic entity) {
                    IToast.show("感谢您的反馈");
                    // The screen is finished only in the success callback, so in every other
                    // outcome the typed text stays on screen for another try.
                    finish();
                }
            });
        }
    }
}
