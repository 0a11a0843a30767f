package com.rensarex.eduapp;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.format.Formatter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensarex.base.BaseActivity;
import com.rensarex.entity.PublicEntity;
import com.rensarex.utils.Address;
import com.rensarex.utils.IToast;
import com.rensarex.utils.SharedPreferencesUtils;
import com.rensarex.utils.UserCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 系统设置: 仅WiFi下载, 清除缓存, 版本, 关于, 退出登录
 */
public class SystemSettingActivity extends BaseActivity {
    @BindView(R.id.back_layout) LinearLayout backLayout;
    @BindView(R.id.title_text) TextView titleText;
    @BindView(R.id.system_wifi_text) TextView systemWifiText;
    @BindView(R.id.system_wifi_img) CheckBox systemWifiImg;
    @BindView(R.id.system_eliminate_text1) TextView systemEliminateText1;
    @BindView(R.id.system_eliminate_text2) TextView systemEliminateText;
    @BindView(R.id.system_eliminate) LinearLayout systemEliminate;
    @BindView(R.id.system_Testing_text) TextView systemTestingText;
    @BindView(R.id.version_point) ImageView versionPoint;
    @BindView(R.id.system_Testing) RelativeLayout systemTesting;
    @BindView(R.id.system_about_text) TextView systemAboutText;
    @BindView(R.id.system_about_img) ImageView systemAboutImg;
    @BindView(R.id.system_about) LinearLayout systemAbout;
    @BindView(R.id.system_exit) TextView systemExit;

    private PackageInfo packageInfo;

    @Override
    protected int initContentView() {
        return R.layout.activity_system_setting;
    }

    @Override
    protected void initComponent() {
        titleText.setText("系统设置");
        systemWifiImg.setChecked((boolean) SharedPreferencesUtils.getParam(this, "onlyWifi", false));
        systemEliminateText.setText(Formatter.formatFileSize(this, cache(getCacheDir(), false)));
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        systemTestingText.setText("V" + packageInfo.versionName);
    }

    @Override
    protected void initData() {
        //服务器上有更新的版本时显示红点
        OkHttpUtils.post().url(Address.LATEST_VERSION).build().execute(new UserCallback() {
            @Override
            protected void onSuccess(PublicEntity response) {
                versionPoint.setVisibility(response.getEntity().getVersionCode() > packageInfo.versionCode ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void addListener() {
    }

    /** 缓存的大小, delete 为真时同时删掉 */
    private long cache(File file, boolean delete) {
        long size = file.isFile() ? file.length() : 0;
        File[] children = file.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            size += cache(children[i], delete);
            if (delete) {
                children[i].delete();
            }
        }
        return size;
    }

    @OnClick({R.id.back_layout, R.id.system_wifi_img, R.id.system_eliminate, R.id.system_about, R.id.system_exit})
    void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.system_wifi_img:
                SharedPreferencesUtils.setParam(this, "onlyWifi", systemWifiImg.isChecked());
                break;
            case R.id.system_eliminate:
                cache(getCacheDir(), true);
                systemEliminateText.setText(Formatter.formatFileSize(this, cache(getCacheDir(), false)));
                IToast.show("缓存已清除");
                break;
            case R.id.system_about:
                new AlertDialog.Builder(this)
                        .setTitle("关于我们")
                        .setMessage(getString(R.string.app_name) + " V" + packageInfo.versionName)
                        .setPositiveButton("确定", null)
                        .show();
                break;
            case R.id.system_exit:
                SharedPreferencesUtils.setParam(this, "userId", -1);
                finish();
                break;
            default:
                break;
        }
    }
}
