package com.rensarex.eduapp;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.rensarex.base.BaseActivity;
import com.rensarex.fragment.CourseCommentFragment;
import com.rensarex.fragment.CourseIntroduceFragment;

/**
 * 课程详情:简介和评论两个标签, 课程 id 为 intent 的 courseId
 */
public class CourseDetailsActivity extends BaseActivity implements View.OnClickListener {
    private TextView[] tabs;

    /** 打开一门课程的详情 */
    public static void open(Context context, int courseId) {
        context.startActivity(new Intent(context, CourseDetailsActivity.class).putExtra("courseId", courseId));
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_course_details;
    }

    @Override
    protected void initComponent() {
        ((TextView) findViewById(R.id.title_text)).setText("课程详情");
        tabs = new TextView[]{findViewById(R.id.tab_introduce), findViewById(R.id.tab_comment)};
    }

    @Override
    protected void initData() {
        showTab(0);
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
        } else {
            showTab(v == tabs[0] ? 0 : 1);
        }
    }

    private void showTab(int index) {
        getSupportFragmentManager().beginTransaction().replace(R.id.details_container,
                index == 0 ? new CourseIntroduceFragment() : new CourseCommentFragment()).commit();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.main_color : R.color.text_grey));
        }
    }
}
