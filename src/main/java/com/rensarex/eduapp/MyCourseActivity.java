/*
 * Lists the signed-in user's courses. initData and pull-to-refresh both call getMyCourses, which
 * posts the stored userId to Address.MY_COURSES. Through PageCallback it then hands the course
 * list to the adapter and toggles the empty-state layout.
 */
package com.rensarex.eduapp;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.rensarex.adapter.CourseAdapter;
import com.rensarex.adapter.RecyclerAdapter;
import com.rensarex.base.BaseActivity;
import com.rensarex.entity.EntityPublic;
import com.rensarex.utils.Address;
import com.rensarex.utils.PageCallback;
import com.rensarex.utils.SharedPreferencesUtils;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 我的课程:已购买的课程
 */
public class MyCourseActivity extends BaseActivity implements OnRefreshListener {
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.swipe_target)
    RecyclerView recordListView;
    @BindView(R.id.isShow_text)
    TextView isShowText;
    @BindView(R.id.myCourse_isShow)
    LinearLayout myCourseIsShow;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    private CourseAdapter adapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_my_course;
    }

    @Override
    protected void initComponent() {
        titleText.setText("我的课程");
        adapter = new CourseAdapter(this);
        recordListView.setLayoutManager(new LinearLayoutManager(this));
        // The same CourseAdapter fills both RecyclerAdapter arguments, and it is the object that
        // later receives the results.
        recordListView.setAdapter(new RecyclerAdapter(adapter, adapter));
    }

    @Override
    protected void initData() {
        getMyCourses();
    }

    @Override
    protected void addListener() {
        // Only refresh is wired; no load-more listener is set.
        swipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        getMyCourses();
    }

    @OnClick(R.id.back_layout)
    public void onViewClicked(View view) {
        // Back is the only bound click, so the view isn't checked.
        finish();
    }

    private void getMyCourses() {
        // userId falls back to -1 when none is stored, for example before login, and is then sent
        // as "-1".
        OkHttpUtils.post()
                .url(Address.MY_COURSES)
                .addParams("userId", String.valueOf(SharedPreferencesUtils.getParam(this, "userId", -1)))
                .build()
                .execute(new PageCallback(this, swipeToLoadLayout) {
                    @Override
                    protected void onSuccess(EntityPublic result) {
                        adapter.show(result.getCourseList(), 1);
                        // The empty-state layout is visible only when the adapter has no items
                        // after this result.
                        myCourseIsShow.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
