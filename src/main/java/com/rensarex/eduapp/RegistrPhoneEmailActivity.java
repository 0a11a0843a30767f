/*
 * Registration screen with its own layout that takes a mobile number with its SMS code plus an
 * email address. A tap on the phone-code button sends a code for the typed number. Every other
 * bound click falls through to the parent handler. account() builds the map of mobile, code and
 * email.
 */
package com.rensarex.eduapp;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

/**
 * 手机和邮箱注册: 手机号加短信验证码, 再填邮箱; 邮箱验证码一栏隐藏, 不用
 */
public class RegistrPhoneEmailActivity extends RegistrActivity {

    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.moblieCode_edit)
    EditText moblieCodeEdit;
    @BindView(R.id.get_obtain_phonecode)
    TextView getObtainPhonecode;
    @BindView(R.id.phone_code_line)
    View phoneCodeLine;
    @BindView(R.id.emailCode_edit)
    EditText emailCodeEdit;
    @BindView(R.id.get_obtain_emailcode)
    TextView getObtainEmailcode;
    @BindView(R.id.emailCodeLayout)
    LinearLayout emailCodeLayout;
    @BindView(R.id.email_code_line)
    View emailCodeLine;

    @Override
    protected int initContentView() {
        return R.layout.activity_registr_phone_email;
    }

    @Override
    protected void initComponent() {
        titleText.setText("手机邮箱注册");
    }

    /**
     * The id list leaves out the email-code button, so that hidden control triggers nothing here;
     * back, go-to-login, agreement, register and et_onClick are passed on to the parent.
     */
    @OnClick({R.id.back_layout, R.id.goto_login, R.id.get_obtain_phonecode,
            R.id.agreementText, R.id.registerText, R.id.et_onClick})
    @Override
    public void onViewClicked(View v) {
        //获取短信验证码
        if (v.getId() == R.id.get_obtain_phonecode) {
            // The raw text of the phone field is passed along with the button that was tapped.
            sendCode(phoneEdit.getText().toString(), getObtainPhonecode);
        } else {
            super.onViewClicked(v);
        }
    }

    @Override
    protected Map<String, String> account() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("mobile", phoneEdit.getText().toString());
        map.put("code", moblieCodeEdit.getText().toString());
        // emailEdit is inherited, not bound in this class; emailCodeEdit is not put in the map.
        map.put("email", emailEdit.getText().toString());
        return map;
    }
}
