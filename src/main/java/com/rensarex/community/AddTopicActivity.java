/*
 * Posts a new topic to a group. The send click checks both fields, then addTopic posts them with
 * the groupId extra from the starting Intent and the stored userId. The server's message is shown
 * either way, and the screen closes only on success.
 */
package com.rensarex.community;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensarex.base.BaseActivity;
import com.rensarex.eduapp.R;
import com.rensarex.entity.PublicEntity;
import com.rensarex.entity.PublicEntityCallback;
import com.rensarex.utils.Address;
import com.rensarex.utils.IToast;
import com.rensarex.utils.SharedPreferencesUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;

/**
 * 发表话题:标题和内容都要填写, 发表成功后关闭
 */
public class AddTopicActivity extends BaseActivity {
    @BindView(R.id.edit_title)
    EditText editTitle;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.email_text)
    TextView send;
    @BindView(R.id.right_layout)
    LinearLayout rightLayout;

    @Override
    protected int initContentView() {
        return R.layout.activity_add_topic;
    }

    @Override
    protected void initComponent() {
        titleText.setText("发表话题");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void addListener() {
    }

    @OnClick({R.id.back_layout, R.id.email_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            // email_text is the send button, bound as send.
            case R.id.email_text:
                String title = editTitle.getText().toString();
                String content = editContent.getText().toString();
                // TextUtils.isEmpty rejects only null or zero length, so a title made of spaces
                // passes this check.
                if (TextUtils.isEmpty(title)) {
                    IToast.show("请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    IToast.show("请输入内容");
                    return;
                }
                addTopic(title, content);
                break;
            default:
                break;
        }
    }

    private void addTopic(String title, String content) {
        // A missing groupId extra is sent as "0". The -1 default for userId is sent as it is,
        // because this screen does no login check of its own.
        OkHttpUtils.post()
                .url(Address.GROUP_ADD_TOPIC)
                .addParams("groupId", String.valueOf(getIntent().getIntExtra("groupId", 0)))
                .addParams("userId", String.valueOf(SharedPreferencesUtils.getParam(this, "userId", -1)))
                .addParams("title", title)
                .addParams("content", content)
                .build()
                .execute(new PublicEntityCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a transport failure the screen stays open, so the typed text is kept
                        // for another try.
                        IToast.show("发表失败,请检查网络");
                    }

                    @Override
                    public void onResponse(PublicEntity response, int id) {
                        // The message is shown for both outcomes. GroupDetailActivity, which opens
                        // this screen, reruns its loads in onRestart, so after finish the new
                        // topic shows up there.
                        IToast.show(response.getMessage());
                        if (response.isSuccess()) {
                            finish();
                        }
                    }
                });
    }
}
