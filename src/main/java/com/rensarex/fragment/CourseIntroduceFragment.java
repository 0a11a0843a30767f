/*
 * Shows one course's name, prices, teachers and HTML description, and handles the buy button. The
 * course is fetched again on every onResume, so ownership reflects a login made in between. The
 * loaded entity is kept in course, and buyCourse decides from it whether to go to login, show a
 * toast or open the matching order page.
 */
package com.rensarex.fragment;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rensarex.adapter.CourseAdapter;
import com.rensarex.adapter.TeacherAdapter;
import com.rensarex.base.BaseFragment;
import com.rensarex.eduapp.ConfirmOrderActivity;
import com.rensarex.eduapp.ConfirmOrderLiveActivity;
import com.rensarex.eduapp.LoginActivity;
import com.rensarex.eduapp.R;
import com.rensarex.eduapp.TeacherDeatailsActivity;
import com.rensarex.entity.EntityPublic;
import com.rensarex.utils.Address;
import com.rensarex.utils.IToast;
import com.rensarex.utils.PageCallback;
import com.rensarex.utils.SharedPreferencesUtils;
import com.rensarex.widget.NoScrollListView;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 课程简介:名称, 价格, 讲师, 课程介绍和购买
 */
public class CourseIntroduceFragment extends BaseFragment {
    @BindView(R.id.course_name)
    TextView courseName;
    @BindView(R.id.course_price)
    TextView course_price;
    @BindView(R.id.course_price_two)
    TextView course_price_two;
    @BindView(R.id.buy_btn)
    Button buyBtn;
    @BindView(R.id.free_image)
    ImageView freeImage;
    @BindView(R.id.pull_down_image)
    ImageView pullDownImage;
    @BindView(R.id.web_view_layout)
    LinearLayout webViewLayout;
    @BindView(R.id.course_webView)
    WebView courseWebView;
    @BindView(R.id.teacher_list_view)
    NoScrollListView teacherListView;
    private TeacherAdapter teacherAdapter;
    /**
     * Null until the first response arrives, and buyCourse ignores taps until then.
     */
    private EntityPublic course;//加载到的课程

    @Override
    protected int initContentView() {
        return R.layout.fragment_course_introduce;
    }

    @Override
    protected void initComponent() {
        teacherAdapter = new TeacherAdapter(getActivity());
        teacherListView.setAdapter(teacherAdapter);
    }

    @Override
    protected void initData() {
    }

    //每次回到页面都重新加载, 登录回来后购买状态随之更新
    @Override
    public void onResume() {
        super.onResume();
        getCourseInfo();
    }

    @Override
    protected void addListener() {
        // Teacher row taps go to this fragment's onItemClick.
        teacherListView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Passes the adapter's row id, narrowed to int, as "teacherId".
        startActivity(new Intent(getActivity(), TeacherDeatailsActivity.class).putExtra("teacherId", (int) id));
    }

    @OnClick(R.id.pull_down_image)
    public void showOrHideWebView() {
        // Toggles the description. The arrow sits at 0 degrees while the description is shown and
        // at 180 while it is hidden.
        boolean show = webViewLayout.getVisibility() != View.VISIBLE;
        webViewLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        pullDownImage.setRotation(show ? 0 : 180);
    }

    @OnClick(R.id.buy_btn)
    public void buyCourse() {
        if (course == null) {
            return;
        }
        // Checks run in this order: login, already owned, free, order. Example: a logged in user
        // viewing a course they do not own with price 0 gets the free toast and no order page.
        if ((int) SharedPreferencesUtils.getParam(getActivity(), "userId", -1) == -1) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else if (course.isOwned()) {
            IToast.show("您已购买该课程");
        } else if (course.getPrice() == 0) {
            IToast.show("该课程免费,可直接学习");
        } else {
            openOrder(course.isLive());
        }
    }

    //去确认订单 (直播课与普通课各有一页)
    private void openOrder(boolean live) {
        // Forwards the host intent's courseId, which defaults to 0, to the order page picked by
        // isLive.
        startActivity(new Intent(getActivity(), live ? ConfirmOrderLiveActivity.class : ConfirmOrderActivity.class)
                .putExtra("courseId", getActivity().getIntent().getIntExtra("courseId", 0)));
    }

    private void getCourseInfo() {
        OkHttpUtils.post()
                .url(Address.COURSE_INFO)
                .addParams("courseId", String.valueOf(getActivity().getIntent().getIntExtra("courseId", 0)))
                .addParams("userId", String.valueOf(SharedPreferencesUtils.getParam(getActivity(), "userId", -1)))
                .build()
                .execute(new PageCallback(this, null) {
                    @Override
                    protected void onSuccess(EntityPublic entity) {
                        course = entity;
                        courseName.setText(course.getName());
                        // The current price is formatted by CourseAdapter.price, while the
                        // original price is shown with a ¥ sign in front.
                        course_price.setText(CourseAdapter.price(course.getPrice()));
                        course_price_two.setText("¥" + course.getOriginalPrice());
                        freeImage.setVisibility(course.getPrice() == 0 ? View.VISIBLE : View.GONE);
                        // Loads the HTML string with no base URL, as UTF-8 text/html.
                        courseWebView.loadDataWithBaseURL(null, course.getContext(), "text/html", "utf-8", null);
                        teacherAdapter.show(course.getTeacherList(), 1);
                    }
                });
    }
}
