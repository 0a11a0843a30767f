/*
 * Registers a new account from an account field, a verification code, a password typed twice, an
 * optional region and agreement to the user terms. register checks the fields in order and shows
 * the first problem in the error line. It then posts the account map, the password, the region ids
 * from DemoApplication and, in binding mode, the third-party fields from the intent extras. A
 * successful response stores the new userId as the login and closes this screen, and in binding
 * mode the bind and login screens too. sendCode is static and chooses email or SMS by whether the
 * account contains @, then runs a 60-second resend countdown on the given button.
 */
package com.rensarex.eduapp;

import android.app.AlertDialog;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rensarex.base.BaseActivity;
import com.rensarex.base.DemoApplication;
import com.rensarex.entity.PublicEntity;
import com.rensarex.entity.PublicEntityCallback;
import com.rensarex.utils.Address;
import com.rensarex.utils.IToast;
import com.rensarex.utils.SharedPreferencesUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 手机号注册: 手机号, 验证码, 密码, 地区, 同意协议后提交; 从绑定页来时(isBinDing)一并绑定第三方账号.
 * 邮箱注册和手机邮箱注册继承它, 只换账号和验证码两栏.
 */
public class RegistrActivity extends BaseActivity {

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.goto_login)
    LinearLayout gotoLogin;
    @BindView(R.id.userName_edit)
    EditText userNameEdit;
    @BindView(R.id.email_edit)
    EditText emailEdit;
    @BindView(R.id.get_obtain_code)
    TextView getObtainCode;
    @BindView(R.id.email_line)
    View email_line;
    @BindView(R.id.moblieCodeLayout)
    LinearLayout moblieCodeLayout;
    @BindView(R.id.passWord_edit)
    EditText passWordEdit;
    @BindView(R.id.confirm_passWord_edit)
    EditText confirmPassWordEdit;
    @BindView(R.id.error_message)
    TextView errorMessage;
    @BindView(R.id.errorMessage_layout)
    LinearLayout errorMessageLayout;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.agreementText)
    TextView agreementText;
    @BindView(R.id.registerText)
    TextView registerText;
    @BindView(R.id.et_onClick)
    EditText et_onClick;
    @BindView(R.id.tv)
    TextView tv;
    //账号一栏的参数名: mobile 或 email
    String accountKey = "mobile";

    @Override
    protected int initContentView() {
        return R.layout.activity_registr;
    }

    @Override
    protected void initComponent() {
        titleText.setText("手机注册");
    }

    @Override
    protected void initData() {}

    @Override
    protected void addListener() {}

    @Override
    protected void onResume() {
        super.onResume();
        //显示选好的省份城市
        if (DemoApplication.cityId != 0) {
            // A city id of 0 means none is chosen; the region click clears it before opening the
            // picker, so the field changes only after a new pick.
            et_onClick.setText(DemoApplication.provinceName + " " + DemoApplication.cityName);
        }
    }

    @OnClick({R.id.back_layout, R.id.goto_login, R.id.get_obtain_code, R.id.check_box,
            R.id.agreementText, R.id.registerText, R.id.et_onClick})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            //返回, 去登录
            case R.id.back_layout:
            case R.id.goto_login:
                finish();
                break;
            //获取验证码
            case R.id.get_obtain_code:
                // The code is sent to whatever account is typed in userNameEdit; sendCode itself
                // rejects an empty one.
                sendCode(userNameEdit.getText().toString(), getObtainCode);
                break;
            //用户协议
            case R.id.agreementText:
                showAgreement();
                break;
            //选择地区: 先清掉已选的城市, 否则省份页一打开就关闭
            case R.id.et_onClick:
                DemoApplication.cityId = 0;
                DemoApplication.cityName = null;
                openActivity(ProvinceActivity.class);
                break;
            //注册
            case R.id.registerText:
                register();
                break;
            default:
                break;
        }
    }

    /**
     * 账号和验证码两栏
     */
    protected Map<String, String> account() {
        // Overriding this changes only the account and code entries; register then adds the
        // password, region and binding fields to the same map.
        Map<String, String> map = new HashMap<String, String>();
        map.put(accountKey, userNameEdit.getText().toString());
        map.put("code", emailEdit.getText().toString());
        return map;
    }

    private void showError(String message) {
        errorMessage.setText(message);
        errorMessageLayout.setVisibility(View.VISIBLE);
    }

    private void register() {
        Map<String, String> map = account();
        String password = passWordEdit.getText().toString();
        // containsValue("") catches an empty account or code, so a map like {mobile=x, code=}
        // stops here.
        if (map.containsValue("") || TextUtils.isEmpty(password)) {
            showError("请填写完整的注册信息");
            return;
        }
        // The checks run in a fixed order (completeness, password match, agreement), and only the
        // first failure is shown.
        if (!password.equals(confirmPassWordEdit.getText().toString())) {
            showError("两次输入的密码不一致");
            return;
        }
        if (!checkBox.isChecked()) {
            showError("请阅读并同意用户协议");
            return;
        }
        // The error line is hidden only once all checks pass, so a stale message stays until then.
        errorMessageLayout.setVisibility(View.GONE);
        map.put("userPassword", password);
        // Region is optional: both ids are sent only when a city has been picked.
        if (DemoApplication.cityId != 0) {
            map.put("provinceId", String.valueOf(DemoApplication.provinceId));
            map.put("cityId", String.valueOf(DemoApplication.cityId));
        }
        //绑定模式: 同时绑定第三方账号
        final boolean binding = getIntent().getBooleanExtra("isBinDing", false);
        if (binding) {
            for (String key : new String[]{"cusName", "appId", "appType", "photo"}) {
                // An absent extra is put into the map as null.
                map.put(key, getIntent().getStringExtra(key));
            }
        }
        OkHttpUtils.post()
                .params(map)
                .url(Address.REGISTER)
                .build()
                .execute(new PublicEntityCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        IToast.show("注册失败,请检查网络");
                    }

                    @Override
                    public void onResponse(PublicEntity response, int id) {
                        // A server rejection shows the server's own message in the error line and
                        // keeps the form filled in.
                        if (!response.isSuccess()) {
                            showError(response.getMessage());
                            return;
                        }
                        //注册即登录
                        SharedPreferencesUtils.setParam(RegistrActivity.this, "userId", response.getEntity().getId());
                        // The stored userId is the value PayOrderActivity compares with -1 to
                        // decide whether someone is logged in.
                        BindMobileActivity.addLoginRecord(RegistrActivity.this, response.getEntity().getId());
                        IToast.show(response.getMessage());
                        // The static references are checked for null before finishing, and those
                        // screens are closed only in binding mode.
                        if (binding && BindMobileActivity.bindMobileActivity != null) {
                            BindMobileActivity.bindMobileActivity.finish();
                        }
                        if (binding && LoginActivity.loginActivity != null) {
                            LoginActivity.loginActivity.finish();
                        }
                        finish();
                    }
                });
    }

    /**
     * 用户协议, 由服务器给出
     */
    private void showAgreement() {
        OkHttpUtils.post()
                .url(Address.AGREEMENT)
                .build()
                .execute(new PublicEntityCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        IToast.show("数据加载失败,请重试");
                    }

                    @Override
                    public void onResponse(PublicEntity response, int id) {
                        new AlertDialog.Builder(RegistrActivity.this)
                                .setTitle("用户协议")
                                .setMessage(response.getEntity().getAgreement())
                                .setPositiveButton("确定", null)
                                .show();
                    }
                });
    }

    /**
     * 发送验证码: 账号带@的发到邮箱, 否则发短信; 发出后按钮倒计时60秒
     */
    static void sendCode(String account, final TextView button) {
        // An empty account is rejected before any request is made.
        if (TextUtils.isEmpty(account)) {
            IToast.show("请输入账号");
            return;
        }
        OkHttpUtils.post()
                .url(account.contains("@") ? Address.SEND_EMAIL_CODE : Address.SEND_MOBILE_CODE)
                .addParams("account", account)
                .build()
                .execute(new PublicEntityCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        IToast.show("验证码发送失败,请检查网络");
                    }

                    @Override
                    public void onResponse(PublicEntity response, int id) {
                        // The server's message is shown either way; the countdown starts only on
                        // success.
                        IToast.show(response.getMessage());
                        if (!response.isSuccess()) {
                            return;
                        }
                        // Disabled so that no second code can be requested until onFinish enables
                        // the button again.
                        button.setEnabled(false);
                        // 60000 ms in total, ticking every 1000 ms, gives about sixty one-second
                        // updates.
                        new CountDownTimer(60000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Integer division gives whole seconds, so 59400 ms left shows as
                                // 59.
                                button.setText(millisUntilFinished / 1000 + "秒后重发");
                            }

                            @Override
                            public void onFinish() {
                                button.setEnabled(true);
                                button.setText("获取验证码");
                            }
                        }.start();
                    }
                });
    }
}
