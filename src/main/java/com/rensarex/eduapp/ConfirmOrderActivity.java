/*
 * Order confirmation page for one course, built on PayOrderActivity. initData loads the course
 * named by the intent's courseId through getData, show fills in the name and learner count, and
 * submit creates the order with the chosen coupon, then passes the response to pay.
 */
package com.rensarex.eduapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensarex.entity.EntityPublic;
import com.rensarex.utils.Address;
import com.rensarex.utils.UserCallback;

import butterknife.BindView;

/**
 * 确认订单: 课程, 支付方式, 优惠券, 提交后下单并付款
 */
public class ConfirmOrderActivity extends PayOrderActivity {
    @BindView(R.id.courseImage)
    ImageView courseImage;
    @BindView(R.id.courseName)
    TextView courseName;
    @BindView(R.id.playNum)
    TextView playNum;
    @BindView(R.id.view_one)
    View viewOne;
    @BindView(R.id.coupon_cancel)
    LinearLayout couponCancel;
    @BindView(R.id.coupon_zong_layout)
    RelativeLayout couponZongLayout;

    /**
     * Defaults to 0 when the intent has no courseId; the same value is used for loading and for
     * ordering.
     */
    private int courseId;

    @Override
    protected int initContentView() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initData() {
        courseId = getIntent().getIntExtra("courseId", 0);
        getData(Address.ORDER_COURSE, "courseId", courseId);
    }

    @Override
    protected void show(EntityPublic course) {
        courseName.setText(course.getName());
        // Example: a play count of 120 is shown as "120人学习".
        playNum.setText(course.getPlayNum() + "人学习");
    }

    @Override
    protected void submit() {
        // couponId() comes from the parent class, and the order response entity goes straight to
        // pay().
        UserCallback.post(this, Address.ORDER_ADD)
                .addParams("courseId", String.valueOf(courseId))
                .addParams("couponId", couponId())
                .build()
                .execute(new UserCallback(this) {
                    @Override
                    protected void onSuccess(EntityPublic entity) {
                        pay(entity);
                    }
                });
    }
}
