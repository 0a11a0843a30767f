/*
 * Loads one user's live lessons filtered by a state string that each subclass supplies through
 * liveState. onRefresh serves both the first load and pull to refresh. Its callback routes network
 * errors into onResponse with null, so one path stops the spinner, reports failures and refills
 * the adapter.
 */
package com.rensarex.fragment;

import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.rensarex.adapter.MyLiveAdapter;
import com.rensarex.base.BaseFragment;
import com.rensarex.eduapp.R;
import com.rensarex.entity.PublicListEntity;
import com.rensarex.entity.PublicListEntityCallback;
import com.rensarex.utils.Address;
import com.rensarex.utils.IToast;
import com.rensarex.utils.SharedPreferencesUtils;
import com.rensarex.widget.NoScrollListView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

import butterknife.BindView;
import okhttp3.Call;

/**
 * 我的直播三个列表(直播中, 预告, 回放)的父类, 子类只给出要查询的状态
 */
public abstract class MyLiveListFragment extends BaseFragment implements OnRefreshListener {
    @BindView(R.id.record_list_view)
    NoScrollListView recordListView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.null_text)
    TextView nullText;
    private MyLiveAdapter adapter;

    protected abstract String liveState();//live 直播中, preview 预告, review 回放

    @Override
    protected int initContentView() {
        return R.layout.fragment_my_live;
    }

    @Override
    protected void initComponent() {
        // Starts with an empty list, which is filled only by onRefresh.
        adapter = new MyLiveAdapter(getActivity(), new ArrayList<>());
        recordListView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The first load is the same request as a pull to refresh.
        onRefresh();
    }

    @Override
    protected void addListener() {
        swipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {//获取用户直播课程中处于该状态的课时
        OkHttpUtils.post()
                .url(Address.MY_LIVE_LIST)
                .addParams("userId", String.valueOf(SharedPreferencesUtils.getParam(getActivity(), "userId", -1)))
                .addParams("state", liveState())
                .build()
                .execute(new PublicListEntityCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Treats a network error as a null response, so the toast and the spinner
                        // reset are handled in one place.
                        onResponse(null, id);
                    }

                    @Override
                    public void onResponse(PublicListEntity response, int id) {
                        if (nullText == null) return;//页面已销毁
                        // The spinner stops before the checks, so it also stops when the load
                        // fails.
                        swipeToLoadLayout.setRefreshing(false);
                        if (response == null || !response.isSuccess()) {
                            // With a response that is not successful, the server's own message is
                            // shown.
                            IToast.show(response == null ? "数据加载失败,请重试" : response.getMessage());
                            return;
                        }
                        // Replaces the old rows instead of appending to them.
                        adapter.clear();
                        adapter.addAll(response.getEntity());
                        nullText.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
