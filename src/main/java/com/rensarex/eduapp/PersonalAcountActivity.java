/*
 * Shows the account balance and its transaction history, both taken from a single request to the
 * account endpoint. The balance is shown with two decimal places. Each record becomes one text
 * line of creation time, content and signed amount, fed to a TextAdapter. The empty-state image is
 * shown only when there are no records.
 */
package com.rensarex.eduapp;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.rensarex.base.BaseActivity;
import com.rensarex.community.TextAdapter;
import com.rensarex.entity.EntityPublic;
import com.rensarex.utils.Address;
import com.rensarex.utils.UserCallback;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 我的账户
 */
public class PersonalAcountActivity extends BaseActivity {
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.tv_accountcash)
    TextView tvAccountcash;
    @BindView(R.id.show_img)
    LinearLayout showImg;

    @Override
    protected int initContentView() {
        return R.layout.activity_personal_acount;
    }

    @Override
    protected void initComponent() {
        titleText.setText("我的账户");
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        UserCallback.post(this, Address.USER_ACCOUNT).build().execute(new UserCallback(this) {
            @Override
            protected void onSuccess(EntityPublic entity) {
                // %.2f rounds to two decimal places, so a balance of 12.5 shows as 12.50.
                tvAccountcash.setText(String.format("%.2f", entity.getBalance()));
                List<String> records = new ArrayList<>();
                for (EntityPublic record : entity.getRecords()) {
                    // %+.2f always prints a sign, so 30 becomes +30.00 and -5 becomes -5.00, which
                    // tells income from spending at a glance.
                    records.add(record.getCreateTime() + " " + record.getContent() + " " + String.format("%+.2f", record.getAmount()));
                }
                swipeTarget.setAdapter(new TextAdapter(records));
                // The adapter is replaced with the new list and the empty image is toggled in the
                // same callback, so the two always agree.
                showImg.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void addListener() {
    }

    @OnClick(R.id.back_layout)
    void onViewClicked() {
        finish();
    }
}
