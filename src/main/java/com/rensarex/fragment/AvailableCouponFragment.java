/*
 * Shows one list of discount records that is loaded when the page opens and again on each pull to
 * refresh. The optional "state" argument picks both the endpoint and the "state" parameter that is
 * sent. newInstance stores the state, and getRows reads it back on every load. The request result
 * goes to ListPageCallback together with the refresh layout and the adapter.
 */
package com.rensarex.fragment;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.rensarex.adapter.DiscountAdapter;
import com.rensarex.base.BaseFragment;
import com.rensarex.eduapp.R;
import com.rensarex.entity.ListPageCallback;
import com.rensarex.utils.Address;
import com.rensarex.utils.UserCallback;
import com.rensarex.widget.NoScrollListView;

import butterknife.BindView;

/**
 * 某一状态 (1 可用, 2 已使用, 3 已过期) 的优惠券列表, 下拉刷新
 */
public class AvailableCouponFragment extends BaseFragment implements OnRefreshListener {
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.record_list_view)
    NoScrollListView listView;
    @BindView(R.id.null_layout)
    LinearLayout nullLayout;

    private DiscountAdapter adapter;

    /**
     * CouponFragment passes 1, 2 or 3 here. A fragment made without this factory has no arguments,
     * and getRows then treats it as state 0.
     */
    public static AvailableCouponFragment newInstance(int state) {
        AvailableCouponFragment fragment = new AvailableCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("state", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_available_coupon;
    }

    @Override
    protected void initComponent() {
        adapter = new DiscountAdapter(getActivity());
        listView.setAdapter(adapter);
        // While the adapter has no rows, the list shows nullLayout in its place.
        listView.setEmptyView(nullLayout);
    }

    @Override
    protected void initData() {
        getRows();
    }

    @Override
    protected void addListener() {
        swipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        getRows();
    }

    private void getRows() {
        // Example: newInstance(2) sends state "2" to COUPON_LIST. With no arguments, state is 0,
        // and "0" goes to VOUCHER_LIST.
        int state = getArguments() == null ? 0 : getArguments().getInt("state");//代金券页面没有状态
        UserCallback.post(getActivity(), state == 0 ? Address.VOUCHER_LIST : Address.COUPON_LIST)
                .addParams("state", String.valueOf(state))
                .build()
                .execute(new ListPageCallback(swipeToLoadLayout, adapter, true));
    }
}
