/*
 * Lists the cities under the province whose id is held in DemoApplication.provinceId.
 * initComponent creates an empty list and an adapter that shares it. initData then posts the
 * province id to the city address, and a successful reply replaces the list's contents before the
 * adapter is told to refresh. A failed reply or request only shows a toast and leaves the list as
 * it was.
 */
package com.rensarex.eduapp;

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

public class CityActivity extends BaseActivity {

    private LinearLayout backLayout;
    private ListView listView;
    private ProvinceCityAdatper adatper;
    private List<EntityPublic> cityData;

    private TextView title;
    @Override
    protected int initContentView() {
        return R.layout.activity_city;
    }

    @Override
    protected void initComponent() {
        title = findViewById(R.id.title_text);
        title.setText("城市");
        backLayout = findViewById(R.id.back_layout);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The list must exist before the adapter, because the adapter is given this same instance
        // and the reply later fills it in place.
        cityData = new ArrayList<EntityPublic>();
        listView = findViewById(R.id.lv);
        adatper = new ProvinceCityAdatper(this, cityData,"City");
        listView.setAdapter(adatper);

    }

    @Override
    protected void initData() {
        getCityInfo();
    }

    @Override
    protected void addListener() {

    }


    private void getCityInfo(){

        OkHttpUtils
                .post()
                .addParams("parentId",String.valueOf(DemoApplication.provinceId))
                .url(Address.CITY_CITY)
                .build()
                .execute(new PublicListEntityCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        IToast.show(CityActivity.this,"数据加载失败,请重试");
                    }

                    @Override
                    public void onResponse(PublicListEntity response, int id) {
                        if (response.isSuccess()) {
                            // Clearing first means a repeated load replaces the entries instead of
                            // appending duplicates.
                            cityData.clear();
                            List<EntityPublic> entity = response.getEntity();
                            for (int i = 0; i < entity.size(); i++) {
                                cityData.add(entity.get(i));
                            }
                            // The refresh is posted to the UI thread, so it runs there whichever
                            // thread delivers the reply.
                            CityActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adatper.notifyDataSetChanged();
                                }
                            });
                        }else {
                            // Shows the server's message; the previous entries stay on screen.
                            IToast.show(CityActivity.this,response.getMessage());
                        }
                    }
                });
    }
}
