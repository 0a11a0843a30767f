/*
 * Shows the user's live sessions in three tabs. A click on a tab swaps the matching fragment into
 * the live container and tints that tab with the main colour. initData and addListener both read
 * the tabs array filled in initComponent, so that array must be set before they run. initData
 * selects the first tab by calling onClick directly, as if it had been tapped.
 */
package com.rensarex.eduapp;

import android.view.View;
import android.widget.TextView;

import com.rensarex.base.BaseActivity;
import com.rensarex.fragment.MyIsLiveFragment;
import com.rensarex.fragment.MyLivePreviewFragment;
import com.rensarex.fragment.MyToReviewFragment;

/**
 * 我的直播:三个标签 直播中 预告 回放
 */
public class MyLiveActivity extends BaseActivity implements View.OnClickListener {
    private TextView[] tabs;

    @Override
    protected int initContentView() {
        return R.layout.activity_my_live;
    }

    @Override
    protected void initComponent() {
        ((TextView) findViewById(R.id.title_text)).setText("我的直播");
        tabs = new TextView[]{findViewById(R.id.tab_is_live), findViewById(R.id.tab_preview), findViewById(R.id.tab_review)};
    }

    @Override
    protected void initData() {
        onClick(tabs[0]);
    }

    @Override
    protected void addListener() {
        findViewById(R.id.back_layout).setOnClickListener(this);
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_layout) {
            finish();
            return;
        }
        // Tabs are matched by reference, so any view other than the first two tabs and the back
        // button falls through to the review fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.live_container,
                v == tabs[0] ? new MyIsLiveFragment() : v == tabs[1] ? new MyLivePreviewFragment() : new MyToReviewFragment()).commit();
        for (TextView tab : tabs) {
            tab.setTextColor(getResources().getColor(tab == v ? R.color.main_color : R.color.text_grey));
        }
    }
}
