/*
 * Hosts the four bottom tabs. initComponent collects the tab labels in display order, a click maps
 * a label back to its index, and showTab swaps in a new fragment for that index and recolors the
 * labels.
 */
package com.rensarex.eduapp;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.rensarex.base.BaseActivity;
import com.rensarex.fragment.CommunityFragment;
import com.rensarex.fragment.CourseFragment;
import com.rensarex.fragment.HomeFragment;
import com.rensarex.fragment.MineFragment;

/**
 * 主页:底部四个标签 首页 课程 社区 我的
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    private TextView[] tabs;
    /**
     * -1 means no tab is shown yet, so the first showTab(0) is never skipped.
     */
    private int currentTab = -1;

    @Override
    protected int initContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void initComponent() {
        // This array order defines the tab indexes 0 to 3 used by showTab and newTab.
        tabs = new TextView[]{findViewById(R.id.tab_home), findViewById(R.id.tab_course),
                findViewById(R.id.tab_community), findViewById(R.id.tab_mine)};
    }

    @Override
    protected void initData() {
        showTab(0);
    }

    @Override
    protected void addListener() {
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Matches by reference; a view not in tabs does nothing.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                showTab(i);
            }
        }
    }

    /**
     * 切换到第 index 个标签
     */
    public void showTab(int index) {
        // Tapping the current tab again keeps the existing fragment.
        if (index == currentTab) {
            return;
        }
        currentTab = index;
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, newTab(index)).commit();
        for (int i = 0; i < tabs.length; i++) {
            // Example: index 2 colors the community label main_color and the other three
            // text_grey.
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.main_color : R.color.text_grey));
        }
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 2:
                return new CommunityFragment();
            case 0:
                return new HomeFragment();
            case 1:
                return new CourseFragment();
            case 3:
                return new MineFragment();
            default:
                // Any index outside 0 to 3 gets an empty Fragment, and the loop above then leaves
                // every label grey.
                return new Fragment();
        }
    }
}
