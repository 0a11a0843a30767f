/*
 * Lists the user's orders page by page, filtered by a status chosen from a drop-down list. Every
 * load goes through getOrders, which records the requested page and posts the status filter and
 * page number to the order-list endpoint. The swipe layout, the adapter and a first-page flag are
 * handed to ListPageCallback for that request. Refreshing and picking a new filter both restart at
 * page 1, while load-more asks for page + 1.
 */
package com.rensarex.eduapp;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.rensarex.adapter.OrderAdapter;
import com.rensarex.base.BaseActivity;
import com.rensarex.entity.ListPageCallback;
import com.rensarex.utils.Address;
import com.rensarex.utils.UserCallback;
import com.rensarex.widget.NoScrollListView;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 我的订单: 按状态筛选, 下拉刷新, 上拉加载更多
 */
public class MyOrderActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, AdapterView.OnItemClickListener {
    /**
     * STATES and LABELS are parallel arrays indexed by the clicked row of the status list, so the
     * empty status string in slot 0 is what gets sent for the first label.
     */
    public static final String[] STATES = {"", "SUCCESS", "INIT", "CANCEL"};
    public static final String[] LABELS = {"全部", "已支付", "未支付", "已取消"};

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.order_status)
    TextView orderStatus;
    @BindView(R.id.record_list_view)
    NoScrollListView recordListView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.order_null_layout)
    LinearLayout orderNullLayout;
    @BindView(R.id.statucLayout)
    LinearLayout statucLayout;
    @BindView(R.id.selectStatucLayout)
    LinearLayout selectStatucLayout;
    @BindView(R.id.order_status_image)
    ImageView statusImage;
    @BindView(R.id.statucListView)
    NoScrollListView statucListView;

    /**
     * Last page requested, set by getOrders; load-more builds on it, so after pages 1 and 2 the
     * next request is page 3.
     */
    private int page = 1;
    /**
     * Status filter sent with every request; it starts empty, the same value as STATES[0].
     */
    private String status = "";
    private OrderAdapter adapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initComponent() {
        ((TextView) findViewById(R.id.title_text)).setText("我的订单");
        adapter = new OrderAdapter(this);
        recordListView.setAdapter(adapter);
        recordListView.setEmptyView(orderNullLayout);
        statucListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, LABELS));
    }

    @Override
    protected void initData() {
        getOrders(1);
    }

    @Override
    protected void addListener() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        statucListView.setOnItemClickListener(this);
    }

    @Override
    public void onRefresh() {
        getOrders(1);
    }

    @Override
    public void onLoadMore() {
        getOrders(page + 1);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A new filter hides the picker and reloads from page 1, because the pages already shown
        // belong to the old filter.
        status = STATES[position];
        orderStatus.setText(LABELS[position]);
        statucLayout.setVisibility(View.GONE);
        getOrders(1);
    }

    @OnClick({R.id.back_layout, R.id.selectStatucLayout})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_layout) {
            finish();
        } else {
            // Toggles the status picker between shown and hidden.
            statucLayout.setVisibility(statucLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    private void getOrders(int page) {
        this.page = page;
        UserCallback.post(this, Address.ORDER_LIST)
                .addParams("status", status)
                .addParams("page", String.valueOf(page))
                .build()
                .execute(new ListPageCallback(swipeToLoadLayout, adapter, page == 1));
    }
}
