package com.rensarex.eduapp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.rensarex.adapter.ProvinceCityAdatper;
import com.rensarex.base.BaseActivity;
import com.rensarex.entity.EntityPublic;

import java.util.ArrayList;
import java.util.List;

/**
 * 单位信息列表
 */

public class CompanyInfoActivity extends BaseActivity
{
    private LinearLayout backLayout;
    private ListView listView;
    private ProvinceCityAdatper adatper;
    private List<EntityPublic> lists;

    private TextView title;
    @Override
    protected int initContentView() {
        return R.layout.activity_city;
    }

    /**
     * Reuses the city layout, with the adapter in "Company" mode, to show the entries passed in by
     * the caller.
     */
    @Override
    protected void initComponent() {
        // Created before the adapter, because the adapter keeps this instance and is refreshed
        // after it is filled.
        lists = new ArrayList<EntityPublic>();
        title = findViewById(R.id.title_text);
        title.setText("单位信息");
        backLayout = findViewById(R.id.back_layout);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        listView = findViewById(R.id.lv);
        adatper = new ProvinceCityAdatper(this, lists,"Company");
        listView.setAdapter(adatper);

    }

    @Override
    protected void initData() {
        // The launching intent must carry a serializable List of EntityPublic under
        // "companyInfoList". It is cast without a check and copied in once; no request is made.
        lists.addAll((List<EntityPublic>) getIntent().getSerializableExtra("companyInfoList"));
        adatper.notifyDataSetChanged();
    }

    @Override
    protected void addListener() {

    }

}
