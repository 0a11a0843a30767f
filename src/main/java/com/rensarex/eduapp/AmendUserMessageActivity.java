/*
 * Edits one profile field. The field, title and value extras decide which input is shown, and the
 * save click sends field and value through UserCallback.update, closing the page on success. For
 * the sex field a two-choice picker replaces the text box and its choice is sent as "1" or "2";
 * every other field sends the edit box text.
 */
package com.rensarex.eduapp;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensarex.base.BaseActivity;
import com.rensarex.entity.EntityPublic;
import com.rensarex.utils.IToast;
import com.rensarex.utils.UserCallback;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 修改一项资料, 上一页传入 field, title, value
 */
public class AmendUserMessageActivity extends BaseActivity {
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.manLayout)
    LinearLayout manLayout;
    @BindView(R.id.womanLayout)
    LinearLayout womanLayout;
    @BindView(R.id.sexLinearLayout)
    LinearLayout sexLinearLayout;
    @BindView(R.id.messageLayout)
    RelativeLayout messageLayout;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.save_message)
    TextView save_message;
    @BindView(R.id.manImage)
    ImageView manImage;
    @BindView(R.id.womanImage)
    ImageView womanImage;
    @BindView(R.id.chenage_EditText)
    EditText changeEditText;

    private String field;
    private int sex;//1男 2女, 0未选

    @Override
    protected int initContentView() {
        return R.layout.activity_amend_user_message;
    }

    @Override
    protected void initComponent() {
        // The field and value extras must be present, since equals is called on both directly.
        field = getIntent().getStringExtra("field");
        String value = getIntent().getStringExtra("value");
        title_text.setText("修改" + getIntent().getStringExtra("title"));
        (field.equals("sex") ? messageLayout : sexLinearLayout).setVisibility(View.GONE);
        changeEditText.setText(value);
        // Preselects the picker from the current value; any other text leaves it unselected (0).
        // The text box is filled even when hidden.
        choose(value.equals("男") ? 1 : value.equals("女") ? 2 : 0);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void addListener() {
    }

    private void choose(int sex) {
        this.sex = sex;
        manImage.setVisibility(sex == 1 ? View.VISIBLE : View.INVISIBLE);
        womanImage.setVisibility(sex == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick({R.id.back_layout, R.id.manLayout, R.id.womanLayout, R.id.save_message})
    void onClick(View v) {
        // Picker taps only change the selection; they do not save.
        if (v == manLayout || v == womanLayout) {
            choose(v == manLayout ? 1 : 2);
            return;
        }
        // For sex, choosing the second option gives "2", and no choice gives "", which is then
        // rejected as empty.
        String value = !field.equals("sex") ? changeEditText.getText().toString() : sex == 0 ? "" : "" + sex;
        if (v == backLayout) {
            finish();
        } else if (value.isEmpty()) {
            // Also reached when the text of a non-sex field is empty.
            IToast.show("内容不能为空");
        } else {
            UserCallback.update(this, field, value).execute(new UserCallback(this) {
                @Override
                protected void onSuccess(EntityPublic entity) {
                    // Only a successful update closes the page from here.
                    finish();
                }
            });
        }
    }
}
