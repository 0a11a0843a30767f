package com.rensarex.eduapp;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.rensarex.base.BaseActivity;
import com.rensarex.community.TextAdapter;
import com.rensarex.entity.*;
import com.rensarex.utils.*;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 我的账户: 余额和账户记录, 没有记录时显示空图
 */
public class PersonalAcountActivity extends BaseActivity implements OnRefreshListener {
    @BindView(R.id.back_layout) LinearLayout backLayout;
    @BindView(R.id.title_text) TextView titleText;
    @BindView(R.id.swipe_target) RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout) SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.tv_accountcash) TextView tvAccountcash;
    @BindView(R.id.show_img) LinearLayout showImg;

    private final List<String> records = new ArrayList<>();

    @Override
    protected int initContentView() {
        return R.layout.activity_personal_acount;
    }

    @Override
    protected void initComponent() {
        titleText.setText("我的账户");
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        swipeTarget.setAdapter(new TextAdapter(records));
    }

    @Override
    protected void initData() {
        onRefresh();
    }

    @Override
    protected void addListener() {
        swipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        UserCallback.post(this, Address.USER_ACCOUNT).build().execute(new UserCallback() {
            @Override
            protected void onSuccess(PublicEntity response) {
                swipeToLoadLayout.setRefreshing(false);
                tvAccountcash.setText(String.format("%.2f", response.getEntity().getBalance()));
                records.clear();
                for (EntityPublic record : response.getEntity().getRecords()) {
                    records.add(record.getCreateTime() + " " + record.getContent() + " " + String.format("%+.2f", record.getAmount()));
                }
                swipeTarget.getAdapter().notifyDataSetChanged();
                showImg.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @OnClick(R.id.back_layout)
    void onViewClicked() {
        finish();
    }
}
