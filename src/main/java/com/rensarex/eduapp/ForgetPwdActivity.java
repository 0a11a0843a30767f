/*
 * Password reset: the user enters an account, requests a code, and types the new password twice.
 * The code request goes to RegistrActivity.sendCode, and resetPassword checks the inputs locally
 * before posting account, code and new password to Address.RESET_PASSWORD. The server's message is
 * shown either way, and the page closes only on success. An optional title extra relabels the
 * page.
 */
package com.rensarex.eduapp;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rensarex.base.BaseActivity;
import com.rensarex.entity.PublicEntity;
import com.rensarex.entity.PublicEntityCallback;
import com.rensarex.utils.Address;
import com.rensarex.utils.IToast;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

/**
 * 忘记密码: 账号(手机号或邮箱)加验证码, 设置新密码
 */
public class ForgetPwdActivity extends BaseActivity {

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.goto_register)
    LinearLayout gotoRegister;
    @BindView(R.id.userName_edit)
    EditText userNameEdit;
    @BindView(R.id.verification_code_edit)
    EditText verificationCodeEdit;
    @BindView(R.id.get_obtain_code)
    TextView getObtainCode;
    @BindView(R.id.passWord_edit)
    EditText passWordEdit;
    @BindView(R.id.confirm_passWord_edit)
    EditText confirmPassWordEdit;
    @BindView(R.id.confirm_passWord_line)
    View confirmPassWordLine;
    @BindView(R.id.config_modify)
    TextView configModify;

    @Override
    protected int initContentView() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initComponent() {
        String title = getIntent().getStringExtra("title");//个人资料打开时为 修改密码
        // Without a title extra the default heading is kept.
        titleText.setText(title == null ? "忘记密码" : title);
    }

    @Override
    protected void initData() {}

    @Override
    protected void addListener() {}

    @OnClick({R.id.back_layout, R.id.goto_register, R.id.get_obtain_code, R.id.config_modify})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            //去注册
            case R.id.goto_register:
                // Asks the server which registration form to open.
                LoginActivity.openRegister(this);
                break;
            //获取验证码
            case R.id.get_obtain_code:
                // Passes the account text unchecked, along with the code button view.
                RegistrActivity.sendCode(userNameEdit.getText().toString(), getObtainCode);
                break;
            //确认修改
            case R.id.config_modify:
                resetPassword();
                break;
            default:
                break;
        }
    }

    private void resetPassword() {
        String account = userNameEdit.getText().toString();
        String code = verificationCodeEdit.getText().toString();
        String password = passWordEdit.getText().toString();
        // Checks run in order, all three fields filled and then passwords matching; the first
        // failure shows a message and stops.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(code) || TextUtils.isEmpty(password)) {
            IToast.show("请填写完整信息");
            return;
        }
        // The confirmation is only compared, never sent. An empty confirmation fails here, because
        // password is already known to be non-empty.
        if (!password.equals(confirmPassWordEdit.getText().toString())) {
            IToast.show("两次输入的密码不一致");
            return;
        }
        // Only the account, the code and the new password are posted.
        OkHttpUtils.post()
                .url(Address.RESET_PASSWORD)
                .addParams("account", account)
                .addParams("code", code)
                .addParams("userPassword", password)
                .build()
                .execute(new PublicEntityCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A request failure only shows a message, and the page stays open.
                        IToast.show("修改失败,请检查网络");
                    }

                    @Override
                    public void onResponse(PublicEntity response, int id) {
                        // Shown for success and failure alike.
                        IToast.show(response.getMessage());
                        if (response.isSuccess()) {
                            finish();
                        }
                    }
                });
    }
}
