/*
 * Coupon screen with two tabs. One click handler recolors both tab labels and replaces the
 * fragment in lin_pager, and initData calls it with the coupon tab to set the starting state.
 */
package com.rensarex.eduapp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensarex.base.BaseActivity;
import com.rensarex.fragment.AvailableVoucherFragment;
import com.rensarex.fragment.CouponFragment;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 优惠券和代金券: 两个标签切换下方的页面
 */
public class DiscontActivity extends BaseActivity {
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.voucher_layout)
    RelativeLayout voucherLayout;
    @BindView(R.id.coupon_layout)
    RelativeLayout couponLayout;
    @BindView(R.id.voucher_text)
    TextView voucherText;
    @BindView(R.id.coupon_text)
    TextView couponText;
    @BindView(R.id.title_coupon_layout)
    LinearLayout titleCouponLayout;
    @BindView(R.id.lin_pager)
    FrameLayout lin_pager;

    @Override
    protected int initContentView() {
        return R.layout.activity_discont;
    }

    @Override
    protected void initComponent() {
        ((TextView) findViewById(R.id.title_text)).setText("优惠券");
    }

    @Override
    protected void initData() {
        // Reuses the click handler, so start-up and tab clicks share one code path.
        onViewClicked(couponLayout);
    }

    @Override
    protected void addListener() {
    }

    @OnClick({R.id.back_layout, R.id.voucher_layout, R.id.coupon_layout})
    public void onViewClicked(View view) {
        // Back finishes before any tab work is done.
        if (view.getId() == R.id.back_layout) {
            finish();
            return;
        }
        // Any non-back click that isn't the voucher tab counts as coupon.
        boolean voucher = view.getId() == R.id.voucher_layout;
        // The selected label gets main_color and the other gets text_grey; for example, tapping
        // voucher turns voucherText main_color and couponText grey.
        voucherText.setTextColor(getResources().getColor(voucher ? R.color.main_color : R.color.text_grey));
        couponText.setTextColor(getResources().getColor(voucher ? R.color.text_grey : R.color.main_color));
        // Builds a new fragment every time, even when the tab already shown is tapped again.
        getSupportFragmentManager().beginTransaction().replace(R.id.lin_pager, voucher ? new AvailableVoucherFragment() : new CouponFragment()).commit();
    }
}
