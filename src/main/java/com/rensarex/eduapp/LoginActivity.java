/*
 * Login screen. onClick checks that account and password aren't empty, then login posts them to
 * Address.LOGIN. On success the returned user id is saved under userId and passed to
 * BindMobileActivity.addLoginRecord, and the page closes; otherwise the server message is shown.
 * openRegister is shared with other screens and picks a registration page from the server's
 * answer.
 */
package com.rensarex.eduapp;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.rensarex.base.BaseActivity;
import com.rensarex.entity.PublicEntity;
import com.rensarex.entity.PublicEntityCallback;
import com.rensarex.utils.Address;
import com.rensarex.utils.IToast;
import com.rensarex.utils.SharedPreferencesUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

/**
 * 登录页:账号和密码登录, 成功后记下 userId 并关闭
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in initData and cleared in onDestroy, so it is non-null only while a login page exists.
     * With two pages open, the newer one overwrites it, and whichever is destroyed first clears
     * it.
     */
    public static LoginActivity loginActivity;
    private EditText userNameEdit, passWordEdit;

    @Override
    protected int initContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void initComponent() {
        ((TextView) findViewById(R.id.title_text)).setText("登录");
        userNameEdit = findViewById(R.id.userName_edit);
        passWordEdit = findViewById(R.id.passWord_edit);
    }

    @Override
    protected void initData() {
        loginActivity = this;
    }

    @Override
    protected void addListener() {
        findViewById(R.id.back_layout).setOnClickListener(this);
        findViewById(R.id.login_text).setOnClickListener(this);
        findViewById(R.id.goto_register).setOnClickListener(this);
        findViewById(R.id.forget_password).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.login_text:
                String account = userNameEdit.getText().toString();
                String password = passWordEdit.getText().toString();
                // The account is checked first, so with both fields empty only the account prompt
                // appears.
                if (TextUtils.isEmpty(account)) {
                    IToast.show("请输入账号");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    IToast.show("请输入密码");
                    return;
                }
                login(account, password);
                break;
            //注册
            case R.id.goto_register:
                openRegister(this);
                break;
            //忘记密码
            case R.id.forget_password:
                openActivity(ForgetPwdActivity.class);
                break;
            default:
                break;
        }
    }

    private void login(String account, String password) {
        // The password is sent as typed.
        OkHttpUtils.post()
                .url(Address.LOGIN)
                .addParams("account", account)
                .addParams("userPassword", password)
                .build()
                .execute(new PublicEntityCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network error keeps the page open.
                        IToast.show("登录失败,请检查网络");
                    }

                    @Override
                    public void onResponse(PublicEntity response, int id) {
                        if (response.isSuccess()) {
                            // Stored under the userId key that other screens read;
                            // MyCourseActivity, for example, reads it with -1 as the default.
                            SharedPreferencesUtils.setParam(LoginActivity.this, "userId", response.getEntity().getId());
                            BindMobileActivity.addLoginRecord(LoginActivity.this, response.getEntity().getId());
                            finish();
                        } else {
                            IToast.show(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 问服务器注册方式(手机, 邮箱, 手机和邮箱), 打开对应的注册页
     */
    static void openRegister(final BaseActivity from) {
        // Posts with no parameters; from is the activity that launches the chosen page.
        OkHttpUtils.post()
                .url(Address.REGISTER_TYPE)
                .build()
                .execute(new PublicEntityCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure no page opens.
                        IToast.show("数据加载失败,请重试");
                    }

                    @Override
                    public void onResponse(PublicEntity response, int id) {
                        // Any answer other than email or mobileAndEmail, including null, opens the
                        // phone registration page; the constant-first equals calls also handle a
                        // null type.
                        String type = response.getEntity().getRegisterType();
                        if ("email".equals(type)) {
                            from.openActivity(RegistrEmailActivity.class);
                        } else if ("mobileAndEmail".equals(type)) {
                            from.openActivity(RegistrPhoneEmailActivity.class);
                        } else {
                            from.openActivity(RegistrActivity.class);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference so it doesn't point at a destroyed activity.
        loginActivity = null;
    }
}
