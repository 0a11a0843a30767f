/*
 * Reuses the registration screen for email sign-up: retitles it, hints the account field as an
 * email address and sets accountKey to "email".
 */
package com.rensarex.eduapp;

import android.view.View;

import butterknife.BindView;

/**
 * 邮箱注册: 与手机注册同一页面, 账号一栏填邮箱, 验证码发到邮箱
 */
public class RegistrEmailActivity extends RegistrActivity {

    @BindView(R.id.email_line)
    View emailLine;

    @Override
    protected void initComponent() {
        titleText.setText("邮箱注册");
        userNameEdit.setHint("邮箱");
        accountKey = "email";
    }
}
