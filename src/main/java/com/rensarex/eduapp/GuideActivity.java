/*
 * Guide screen whose start button stores isFrist as true, opens MainActivity and closes itself.
 */
package com.rensarex.eduapp;

import android.view.View;

import com.rensarex.base.BaseActivity;
import com.rensarex.utils.SharedPreferencesUtils;

/**
 * 引导页:第一次打开时显示, 按钮记下已经引导过并进入主页
 */
public class GuideActivity extends BaseActivity {

    @Override
    protected int initContentView() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initComponent() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void addListener() {
        findViewById(R.id.guide_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written before navigating away.
                SharedPreferencesUtils.setParam(GuideActivity.this, "isFrist", true);
                openActivity(MainActivity.class);
                // Finishing removes the guide from the back stack, so back from the main page
                // doesn't return here.
                finish();
            }
        });
    }
}
