/*
 * Settings screen with several controls: a Wi-Fi-only switch stored in shared preferences under
 * onlyWifi, the app cache size with a tap to empty it, and the installed version with a dot shown
 * when the server reports a higher version code. It also offers an about dialog and back/exit.
 * initComponent reads the package info that the version label, the update check and the about
 * dialog all use. packageInfo must therefore be set before the initData reply arrives or the about
 * row is tapped.
 */
package com.rensarex.eduapp;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.text.format.Formatter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensarex.base.BaseActivity;
import com.rensarex.entity.EntityPublic;
import com.rensarex.utils.Address;
import com.rensarex.utils.SharedPreferencesUtils;
import com.rensarex.utils.UserCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 系统设置
 */
public class SystemSettingActivity extends BaseActivity {
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.system_wifi_text)
    TextView systemWifiText;
    @BindView(R.id.system_wifi_img)
    CheckBox systemWifiImg;
    @BindView(R.id.system_eliminate_text1)
    TextView systemEliminateText1;
    @BindView(R.id.system_eliminate_text2)
    TextView systemEliminateText;
    @BindView(R.id.system_eliminate)
    LinearLayout systemEliminate;
    @BindView(R.id.system_Testing_text)
    TextView systemTestingText;
    @BindView(R.id.version_point)
    ImageView versionPoint;
    @BindView(R.id.system_Testing)
    RelativeLayout systemTesting;
    @BindView(R.id.system_about_text)
    TextView systemAboutText;
    @BindView(R.id.system_about_img)
    ImageView systemAboutImg;
    @BindView(R.id.system_about)
    LinearLayout systemAbout;
    @BindView(R.id.system_exit)
    TextView systemExit;

    /**
     * Set once in initComponent and read for the version label, the update comparison and the
     * about text.
     */
    private PackageInfo packageInfo;

    @Override
    protected int initContentView() {
        return R.layout.activity_system_setting;
    }

    @Override
    protected void initComponent() {
        titleText.setText("系统设置");
        // The stored value is cast to boolean, with false passed as the default when nothing has
        // been saved.
        systemWifiImg.setChecked((boolean) SharedPreferencesUtils.getParam(this, "onlyWifi", false));
        systemEliminateText.setText(Formatter.formatFileSize(this, cache(getCacheDir(), false)));
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            // Looking up this app's own package should not fail; if it does, the screen stops with
            // an unchecked exception instead of continuing with packageInfo null.
            throw new IllegalStateException(e);
        }
        systemTestingText.setText("当前版本 V" + packageInfo.versionName);
    }

    @Override
    protected void initData() {
        OkHttpUtils.post().url(Address.LATEST_VERSION).build().execute(new UserCallback(this) {
            @Override
            protected void onSuccess(EntityPublic entity) {
                // Compares integer version codes, e.g. 12 from the server against 11 installed
                // shows the dot, while an equal or lower code hides it.
                versionPoint.setVisibility(entity.getVersionCode() > packageInfo.versionCode ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void addListener() {
    }

    /** 缓存的大小, delete 为真时一并删掉 */
    private long cache(File file, boolean delete) {
        // Recursively sums file lengths: a plain file counts its own length, a directory the total
        // of its subtree. With delete true, each child is deleted only after its own subtree has
        // been counted and emptied, so directories are empty when deleted. The root passed in is
        // never deleted itself.
        long size = file.isFile() ? file.length() : 0;
        // Anything that is not a directory iterates over an empty array, which ends the recursion.
        for (File child : file.isDirectory() ? file.listFiles() : new File[0]) {
            size += cache(child, delete);
            if (delete) {
                child.delete();
            }
        }
        return size;
    }

    @OnClick({R.id.back_layout, R.id.system_wifi_img, R.id.system_eliminate, R.id.system_about, R.id.system_exit})
    void onViewClicked(View v) {
        if (v == systemWifiImg) {
            SharedPreferencesUtils.setParam(this, "onlyWifi", systemWifiImg.isChecked());
        } else if (v == systemEliminate) {
            cache(getCacheDir(), true);
            // The size is measured again after deleting, so the label shows whatever remains
            // rather than assuming zero.
            systemEliminateText.setText(Formatter.formatFileSize(this, cache(getCacheDir(), false)));
        } else if (v == systemAbout) {
            new AlertDialog.Builder(this).setMessage(getString(R.string.app_name) + " V" + packageInfo.versionName).show();
        } else {
            // Back and exit both close the screen; exit first stores -1 under userId.
            if (v == systemExit) {
                SharedPreferencesUtils.setParam(this, "userId", -1);
            }
            finish();
        }
    }
}
