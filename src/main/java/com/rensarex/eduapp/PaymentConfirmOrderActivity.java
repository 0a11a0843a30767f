/*
 * Pays for an existing order. It loads the order by the orderId extra through the shared getData
 * flow, lists the order's courses, and on submit hands that order to pay. Submitting before the
 * order has loaded does nothing.
 */
package com.rensarex.eduapp;

import android.view.View;

import com.rensarex.adapter.OrderAdapter;
import com.rensarex.entity.EntityPublic;
import com.rensarex.utils.Address;
import com.rensarex.widget.NoScrollListView;

import butterknife.BindView;

/**
 * 支付订单: 订单的课程, 支付方式, 优惠券, 提交后付款
 */
public class PaymentConfirmOrderActivity extends PayOrderActivity {
    @BindView(R.id.payment_course_listView)
    NoScrollListView paymentCourseListView;
    @BindView(R.id.view_pay)
    View viewPay;

    private EntityPublic order;

    @Override
    protected int initContentView() {
        return R.layout.activity_payment_confirm_order;
    }

    @Override
    protected void initData() {
        // A missing extra sends orderId 0.
        getData(Address.ORDER_INFO, "orderId", getIntent().getIntExtra("orderId", 0));
    }

    @Override
    protected void show(EntityPublic entity) {
        order = entity;
        paymentCourseListView.setAdapter(OrderAdapter.courses(this, order));
    }

    @Override
    protected void submit() {
        if (order != null) {
            pay(order);
        }
    }
}
