/*
 * Course details page with two tabs: each tab click swaps a fresh fragment into details_container,
 * and the page opens on the introduction tab.
 */
package com.rensarex.eduapp;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.rensarex.base.BaseActivity;
import com.rensarex.fragment.CourseCommentFragment;
import com.rensarex.fragment.CourseIntroduceFragment;

/**
 * 课程详情:简介和评论两个标签, 课程 id 为 intent 的 courseId
 */
public class CourseDetailsActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int initContentView() {
        return R.layout.activity_course_details;
    }

    @Override
    protected void initComponent() {
        ((TextView) findViewById(R.id.title_text)).setText("课程详情");
    }

    @Override
    protected void initData() {
        showTab(new CourseIntroduceFragment());
    }

    @Override
    protected void addListener() {
        findViewById(R.id.back_layout).setOnClickListener(this);
        findViewById(R.id.tab_introduce).setOnClickListener(this);
        findViewById(R.id.tab_comment).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_layout) {
            finish();
        } else {
            // Any click that isn't back or introduction opens comments. Tapping the current tab
            // again still builds and swaps in a new fragment.
            showTab(v.getId() == R.id.tab_introduce ? new CourseIntroduceFragment() : new CourseCommentFragment());
        }
    }

    private void showTab(Fragment tab) {
        // replace removes the previous fragment, and nothing is added to the back stack, so back
        // closes the activity instead of returning to the previous tab.
        getSupportFragmentManager().beginTransaction().replace(R.id.details_container, tab).commit();
    }
}
