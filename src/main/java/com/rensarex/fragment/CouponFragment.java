/*
 * Runs three tabs (available, used, expired) that share the coupon_rel container. A tap recolors
 * the labels, shows only the selected tab's underline, and replaces the child fragment with a list
 * for that tab's state. Tabs are matched by comparing the clicked view by reference against the
 * bound layouts.
 */
package com.rensarex.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensarex.base.BaseFragment;
import com.rensarex.eduapp.R;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 优惠券: 可用 / 已使用 / 已过期 三个标签
 */
public class CouponFragment extends BaseFragment {
    @BindView(R.id.available_text)
    TextView availableText;
    @BindView(R.id.available_view)
    View availableView;
    @BindView(R.id.available_coupon_layout)
    LinearLayout availableCouponLayout;
    @BindView(R.id.used_text)
    TextView usedText;
    @BindView(R.id.used_view)
    View usedView;
    @BindView(R.id.used_coupon_layout)
    LinearLayout usedCouponLayout;
    @BindView(R.id.past_text)
    TextView pastText;
    @BindView(R.id.past_view)
    View pastView;
    @BindView(R.id.past_coupon_layout)
    LinearLayout pastCouponLayout;
    @BindView(R.id.coupon_rel)
    RelativeLayout availablePastCouponLayout;

    @Override
    protected int initContentView() {
        return R.layout.fragment_coupon;
    }

    @Override
    protected void initComponent() {
    }

    @Override
    protected void initData() {
        // Calls the click handler directly with the first tab, so the available list is selected
        // and loaded when the page opens.
        onViewClicked(availableCouponLayout);
    }

    @Override
    protected void addListener() {
    }

    @OnClick({R.id.available_coupon_layout, R.id.used_coupon_layout, R.id.past_coupon_layout})
    public void onViewClicked(View view) {
        // The three arrays share one index order, so index i refers to the same tab's layout,
        // label and underline.
        LinearLayout[] tabs = {availableCouponLayout, usedCouponLayout, pastCouponLayout};
        TextView[] texts = {availableText, usedText, pastText};
        View[] lines = {availableView, usedView, pastView};
        for (int i = 0; i < tabs.length; i++) {
            texts[i].setTextColor(getResources().getColor(tabs[i] == view ? R.color.main_color : R.color.text_grey));
            lines[i].setVisibility(tabs[i] == view ? View.VISIBLE : View.INVISIBLE);
            if (tabs[i] == view) {
                // State is i + 1. Example: tapping the used tab gives i = 1 and loads state 2.
                // Each tap builds a new child fragment, so tapping the current tab again reloads
                // it.
                getChildFragmentManager().beginTransaction().replace(R.id.coupon_rel, AvailableCouponFragment.newInstance(i + 1)).commit();
            }
        }
    }
}
