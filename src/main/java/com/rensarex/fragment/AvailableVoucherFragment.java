/*
 * Reuses the coupon list with no arguments, so getRows queries the voucher list with state 0. The
 * same list view is bound again and copied into listView before the parent sets it up.
 */
package com.rensarex.fragment;

import com.rensarex.eduapp.R;
import com.rensarex.widget.NoScrollListView;

import butterknife.BindView;

/**
 * 可用的代金券列表: 与优惠券列表同一布局和代码, 只是没有状态参数
 */
public class AvailableVoucherFragment extends AvailableCouponFragment {
    @BindView(R.id.record_list_view)
    NoScrollListView recordListView;

    @Override
    protected void initComponent() {
        listView = recordListView;
        super.initComponent();
    }
}
