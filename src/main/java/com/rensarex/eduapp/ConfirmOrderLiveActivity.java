/*
 * Same screen and code as ConfirmOrderActivity, plus two extra divider views its layout must
 * contain.
 */
package com.rensarex.eduapp;

import android.view.View;

import butterknife.BindView;

/**
 * 直播课程的确认订单: 与课程的确认订单同一页面和代码, 多绑定两条分隔线
 */
public class ConfirmOrderLiveActivity extends ConfirmOrderActivity {
    @BindView(R.id.view_pay)
    View viewPay;
    @BindView(R.id.view_two)
    View viewTwo;
}
