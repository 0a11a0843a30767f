package com.rensarex.fragment;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.rensarex.adapter.DiscountAdapter;
import com.rensarex.base.BaseFragment;
import com.rensarex.eduapp.R;
import com.rensarex.entity.EntityPublic;
import com.rensarex.entity.ListPageCallback;
import com.rensarex.utils.Address;
import com.rensarex.utils.SharedPreferencesUtils;
import com.rensarex.widget.NoScrollListView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 某一状态 (1 可用, 2 已使用, 3 已过期) 的优惠券列表, 下拉刷新
 */
public class AvailableCouponFragment extends BaseFragment {
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.record_list_view)
    NoScrollListView listView;
    @BindView(R.id.null_layout)
    LinearLayout nullLayout;

    private final List<EntityPublic> rows = new ArrayList<>();
    private DiscountAdapter adapter;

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
        adapter = new DiscountAdapter(getActivity(), rows);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getRows();
    }

    @Override
    protected void addListener() {
        swipeToLoadLayout.setOnRefreshListener(this::getRows);
    }

    private void getRows() {
        int state = getArguments() == null ? 0 : getArguments().getInt("state");//代金券页面没有状态
        OkHttpUtils.post()
                .url(state == 0 ? Address.VOUCHER_LIST : Address.COUPON_LIST)
                .addParams("userId", String.valueOf(SharedPreferencesUtils.getParam(getActivity(), "userId", -1)))
                .addParams("state", String.valueOf(state))
                .build()
                .execute(new ListPageCallback(swipeToLoadLayout, rows, adapter, nullLayout, true));
    }
}
