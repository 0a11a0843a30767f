/*
 * Shows a list of provinces fetched from the server and passes a chosen city name back to its
 * caller. initComponent wires the title, a back row that finishes the screen, and an adapter over
 * provinceData. initData then posts to the province address and, on success, refills that same
 * list in place and notifies the adapter. The screen closes itself on resume once the app-wide
 * city id and name are both set. A child result with request code 100 and result code 200 is
 * forwarded as this screen's own result.
 */
package com.rensarex.eduapp;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.rensarex.adapter.ProvinceCityAdatper;
import com.rensarex.base.BaseActivity;
import com.rensarex.base.DemoApplication;
import com.rensarex.entity.EntityPublic;
import com.rensarex.entity.PublicListEntity;
import com.rensarex.entity.PublicListEntityCallback;
import com.rensarex.utils.Address;
import com.rensarex.utils.IToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 省份选择页面
 */
public class ProvinceActivity extends BaseActivity {
    private LinearLayout backLayout;
    private TextView title;
    private ListView listView;
    private ProvinceCityAdatper adatper;

    /**
     * Shared with the adapter by reference, so it must be changed in place with clear and add
     * rather than replaced, or the adapter would keep showing the old list.
     */
    private List<EntityPublic> provinceData;//获取的省份信息集合

    @Override
    protected int initContentView() {
        return R.layout.activity_city;
    }

    @Override
    protected void initComponent() {
        title = findViewById(R.id.title_text);
        title.setText("省份");

        backLayout = findViewById(R.id.back_layout);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        provinceData = new ArrayList<>();
        listView = findViewById(R.id.lv);
        // The adapter gets the list object itself; the "Province" string is passed as given.
        adatper = new ProvinceCityAdatper(this, provinceData, "Province");
        listView.setAdapter(adatper);
    }

    @Override
    protected void initData() {
        getProvinceInfo();    //获取省份信息
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // cityId and cityName are static on DemoApplication, so a city chosen elsewhere closes
        // this screen as soon as it returns to the foreground. Both must be set: id 0 with a name
        // keeps it open.
        if (DemoApplication.cityId != 0 && !TextUtils.isEmpty(DemoApplication.cityName) ){
            finish();
        }
    }

    /**
     * 获取省份信息的接口
     */
    private void getProvinceInfo() {
        // The request sends no parameters, and the callback parses the body as a PublicListEntity.
        OkHttpUtils.post()
                .url(Address.CITY_PROVINCE)
                .build()
                .execute(new PublicListEntityCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the list is left as it was and the user gets a retry message.
                        Log.i("TAG", "run: 333"+e.getMessage());
                        IToast.show(ProvinceActivity.this,"数据加载失败,请重试");
                    }

                    @Override
                    public void onResponse(PublicListEntity response, int id) {
                        Log.i("TAG", "run: 222");
                        if (response.isSuccess()) {
                            // Cleared first so a repeated load replaces the provinces instead of
                            // appending duplicates.
                            provinceData.clear();
                            List<EntityPublic> entity = response.getEntity();
                            for (int i = 0; i < entity.size(); i++) {
                                provinceData.add(entity.get(i));
                            }
                            // The adapter refresh is posted to the UI thread, since adapter
                            // notifications must run there.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                        Log.i("TAG", "run: 111111111");
                                        adatper.notifyDataSetChanged();
                                }
                            });

                        }else {
                            // When the server reports failure, its own message is shown and the
                            // list is kept.
                            IToast.show(ProvinceActivity.this,response.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only this pair of codes is handled. The name is passed on with result code 100 under the
        // same "cityName" key, and the screen is not finished here.
        if (requestCode == 100 && resultCode == 200) {
            String cityName = data.getStringExtra("cityName");
            setResult(100, new Intent().putExtra("cityName", cityName));
        }

    }
}
