/*
 * Shows a teacher's profile and pages through that teacher's courses. Page 1 is requested when
 * data loads, and each pull-up asks for the page after the last one shown. Every reply rewrites
 * the name, title and career text and hands its course list to the adapter with the requested page
 * number. The page field only advances when the adapter reports the list as shown, so a page that
 * fails or is not shown is requested again on the next pull.
 */
package com.rensarex.eduapp;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.rensarex.adapter.CourseAdapter;
import com.rensarex.adapter.RecyclerAdapter;
import com.rensarex.base.BaseActivity;
import com.rensarex.entity.EntityPublic;
import com.rensarex.utils.Address;
import com.rensarex.utils.PageCallback;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 讲师详情:头像, 姓名, 职称, 简介(可展开), 讲师的课程(上拉加载更多)
 */
public class TeacherDeatailsActivity extends BaseActivity {
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.teacher_image)
    ImageView teacherImage;
    @BindView(R.id.teacher_name)
    TextView teacherName;
    @BindView(R.id.teacher_title)
    TextView teacherTitle;
    @BindView(R.id.open_content)
    ImageView openContent;
    @BindView(R.id.teacher_jianjie)
    TextView teacherJianjie;
    @BindView(R.id.teacher_content)
    TextView teacherContent;
    @BindView(R.id.teacher_content_more)
    TextView teacherContentMore;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.ivSuccess)
    ImageView ivSuccess;
    @BindView(R.id.tvLoadMore)
    TextView tvLoadMore;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    private CourseAdapter adapter;
    /**
     * Last page the adapter accepted; starting at 1 makes the first load-more request page 2.
     */
    private int page = 1;

    @Override
    protected int initContentView() {
        return R.layout.activity_teacher_deatails;
    }

    @Override
    protected void initComponent() {
        titleText.setText("讲师详情");
        adapter = new CourseAdapter(this);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        swipeTarget.setAdapter(new RecyclerAdapter(adapter, adapter));
    }

    @Override
    protected void initData() {
        getTeacher(1);
    }

    @Override
    protected void addListener() {
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Switches the footer to its loading state before the request goes out; the
                // progress bar is hidden again in onDone.
                progressbar.setVisibility(View.VISIBLE);
                ivSuccess.setVisibility(View.GONE);
                tvLoadMore.setText("正在加载...");
                getTeacher(page + 1);
            }
        });
    }

    @OnClick({R.id.back_layout, R.id.open_content})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_layout) {
            finish();
            return;
        }
        // A hidden long career view means the section is collapsed, so this click expands it; the
        // short and long views always swap, and the arrow turns 180 degrees while open.
        boolean open = teacherContentMore.getVisibility() != View.VISIBLE;
        teacherContentMore.setVisibility(open ? View.VISIBLE : View.GONE);
        teacherContent.setVisibility(open ? View.GONE : View.VISIBLE);
        openContent.setRotation(open ? 180 : 0);
    }

    /**
     * The page parameter shadows the field; the field is written only when a reply for this page
     * is shown.
     */
    private void getTeacher(final int page) {
        OkHttpUtils.post()
                .url(Address.TEACHER_INFO)
                .addParams("teacherId", String.valueOf(getIntent().getIntExtra("teacherId", 0)))
                .addParams("page", String.valueOf(page))
                .build()
                .execute(new PageCallback(this, swipeToLoadLayout) {
                    @Override
                    protected void onDone() {
                        // Runs the base class's end-of-request handling before hiding the progress
                        // bar.
                        super.onDone();
                        progressbar.setVisibility(View.GONE);
                    }

                    @Override
                    protected void onSuccess(EntityPublic teacher) {
                        teacherName.setText(teacher.getName());
                        teacherTitle.setText(teacher.getEducation());
                        teacherContent.setText(teacher.getCareer());
                        // Both the collapsed and expanded views get the same career text; only
                        // their visibility differs.
                        teacherContentMore.setText(teacher.getCareer());
                        boolean shown = adapter.show(teacher.getCourseList(), page);
                        if (shown) {
                            // Qualified with the activity name because the parameter page hides
                            // the field here.
                            TeacherDeatailsActivity.this.page = page;
                        }
                        ivSuccess.setVisibility(shown && page > 1 ? View.VISIBLE : View.GONE);
                        // A page that was not shown gives the no-more text; shown page 1 gives the
                        // pull-up hint; a shown later page gives the loaded text and the success
                        // icon, e.g. page 3 accepted shows 加载完成 with the icon.
                        tvLoadMore.setText(!shown ? "没有更多了" : page > 1 ? "加载完成" : "上拉加载更多");
                    }
                });
    }
}
