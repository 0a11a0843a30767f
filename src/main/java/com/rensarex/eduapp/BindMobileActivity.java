/*
 * Links a third-party sign-in to a phone account. The sign-in values arrive as intent extras and
 * are posted, together with the entered phone and password, to the binding address. On success the
 * returned id is recorded as a login and saved as userId, and both this screen and the login
 * screen close. The register button forwards the same extras to the registration screen instead. A
 * static field exposes the live instance from initData until onDestroy.
 */
package com.rensarex.eduapp;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rensarex.base.BaseActivity;
import com.rensarex.entity.PublicEntity;
import com.rensarex.entity.PublicEntityCallback;
import com.rensarex.utils.Address;
import com.rensarex.utils.IToast;
import com.rensarex.utils.PhoneUtils;
import com.rensarex.utils.SharedPreferencesUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class BindMobileActivity extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.userName_edit)
    EditText userNameEdit;
    @BindView(R.id.passWord_edit)
    EditText passWordEdit;
    /**
     * These are read from the launching intent in initComponent and passed on unchanged. Each is
     * null when its extra is missing.
     */
    private String cusName,  appId,appType,photo;

    /**
     * Set in initData only while empty and reset in onDestroy, so it refers to a screen that has
     * not yet been destroyed.
     */
    public static BindMobileActivity bindMobileActivity;
    @Override
    protected int initContentView() {
        return R.layout.activity_bind_mobile;
    }

    @Override
    protected void initComponent() {
        //标题
        titleText.setText("完善资料");
        //获取绑定传递的参数
        cusName = getIntent().getStringExtra("cusName");
        // These are read here rather than in onClick, so every click below sees the same values.
        appId = getIntent().getStringExtra("appId");
        appType = getIntent().getStringExtra("appType");
        photo = getIntent().getStringExtra("photo");

    }

    @Override
    protected void initData() {
        if(bindMobileActivity == null){
            bindMobileActivity = this;
        }
    }

    @Override
    protected void addListener() {}

    @OnClick({R.id.back_layout, R.id.loginText, R.id.goto_register})
    public void onClick(View v) {
        switch (v.getId()) {
            //返回按钮
            case R.id.back_layout:
                finish();
                break;
            //登录按钮
            case R.id.loginText:
                String mobile = userNameEdit.getText().toString();
                String password = passWordEdit.getText().toString();
                // Checks run in order, so with both fields empty only the phone prompt is shown.
                if(TextUtils.isEmpty(mobile)){
                    IToast.show("请输入手机号");
                    return;
                }
                if(TextUtils.isEmpty(password)){
                    IToast.show("请输入密码");
                    return;
                }
                submitBinding(mobile,password);//提交绑定
                break;
            //去注册按钮
            case R.id.goto_register:
                // Passes the sign-in extras on, plus the source marker "BindMobileActivity" and
                // isBinDing=true.
                Bundle bundle = new Bundle();
                bundle.putString("from","BindMobileActivity");
                bundle.putBoolean("isBinDing",true);
                bundle.putString("cusName",cusName);
                bundle.putString("appId",appId);
                bundle.putString("appType",appType);
                bundle.putString("photo",photo);
                openActivity(RegistrActivity.class,bundle);
                break;
            default:
                break;
        }
    }

    /**
     * On any server reply the returned message is shown, on success after the login steps.
     */
    private void submitBinding(String mobile, String password) {
        // Entered credentials go under account and userPassword; the intent values go under their
        // own extra names.
        Map<String,String> map = new HashMap<String,String>();
        map.put("appType", appType);
        map.put("cusName", cusName);
        map.put("userPassword", password);
        map.put("appId", appId);
        map.put("account", mobile);
        map.put("photo", photo);
        OkHttpUtils
                .post()
                .params(map)
                .url(Address.BINDING_MOBILE)
                .build()
                .execute(new PublicEntityCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Called when the request itself fails, as opposed to a server reply that
                        // reports failure.
                        IToast.show("绑定失败,请检查网络");
                    }

                    @Override
                    public void onResponse(PublicEntity response, int id) {
                        if(response.isSuccess()){
                            // The login steps run before the toast, and they close this screen, so
                            // the message comes after the screen is finishing.
                            LoginScuessMethod(response);//登录成功之后的方法
                            IToast.show(response.getMessage());
                        }else {
                            IToast.show(response.getMessage());
                        }
                    }
                });
    }

    private void LoginScuessMethod(PublicEntity response) {
        // The id inside the reply entity becomes the user id for both the login record and the
        // stored preference.
        int id = response.getEntity().getId();
        addLoginRecord(this, id);
        SharedPreferencesUtils.setParam(this, "userId", id);
        // Expects LoginActivity's static instance to be set, since that screen is closed along
        // with this one.
        LoginActivity.loginActivity.finish();
        finish();
    }

    /**
     * Sends a login record containing the device IP, brand, model, screen size, user id and the
     * type "android". Both callbacks are empty, so the outcome never affects the caller. For
     * example, userId 42 becomes the string "42".
     */
    static void addLoginRecord(Context context, int userId) {
        PhoneUtils phoneUtils = new PhoneUtils(context);
        Map<String,String> map = new HashMap<String,String>();
        map.put("websiteLogin.ip", PhoneUtils.getIPAddress(context));
        map.put("websiteLogin.brand", phoneUtils.getPhoneBrand());
        map.put("websiteLogin.modelNumber", phoneUtils.getPhoneModel());
        map.put("websiteLogin.size", phoneUtils.getPhoneSize());
        map.put("websiteLogin.userId", userId+"");
        map.put("websiteLogin.type", "android");
        OkHttpUtils
                .get()
                .params(map)
                .url(Address.ADD_LOGIN_RECORD)
                .build()
                .execute(new PublicEntityCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {}

                    @Override
                    public void onResponse(PublicEntity response, int id) {}
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference so it no longer points at a destroyed screen.
        bindMobileActivity = null;
    }
}
