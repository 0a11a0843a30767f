/*
 * Splash screen: after a one-second delay it opens GuideActivity when the stored "isFrist" flag is
 * false, otherwise MainActivity, and then finishes itself so going back does not return here.
 */
package com.rensarex.eduapp;

import android.content.Intent;
import android.os.Handler;

import com.rensarex.base.BaseActivity;
import com.rensarex.utils.SharedPreferencesUtils;

/**
 * 功能:应用开启加载页类
 */
public class StartActvity extends BaseActivity {
    //定时器
    private Handler handler;
    private Intent intent;
    private boolean isFrist;

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {

            // Reads the flag that initComponent stored and the Intent that initData created before
            // it posted this task.
            if (!isFrist) {
                intent.setClass(StartActvity.this, GuideActivity.class);
            } else {
                intent.setClass(StartActvity.this, MainActivity.class);
            }
            startActivity(intent);
            finish();
        }
    };

    @Override
    protected int initContentView() {
        return R.layout.activity_start_actvity;
    }

    @Override
    protected void initComponent() {
        // The false argument is the fallback for a key with no stored value, and a false result
        // sends the user to GuideActivity.
        isFrist = (Boolean) SharedPreferencesUtils.getParam(this, "isFrist", false);


    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initData() {
        intent = new Intent();
        handler = new Handler();
        handler.postDelayed(runnable, 1000L);//延迟1秒启动

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending launch, so leaving within the second does not still start the next
        // screen.
        handler.removeCallbacks(runnable);
    }
}
