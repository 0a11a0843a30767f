/*
 * Handles list-page replies for a swipe layout backed by an ArrayAdapter. Either outcome stops
 * both the refresh and load-more indicators. A success replaces the rows when firstPage is set and
 * appends them otherwise. An error keeps the existing rows and shows a retry toast.
 */
package com.rensarex.entity;

import android.widget.ArrayAdapter;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.rensarex.utils.IToast;

import okhttp3.Call;

/**
 * 列表页的回复: 停止刷新/加载, 第一页时先清空
 */
public class ListPageCallback extends PublicListEntityCallback {
    private final SwipeToLoadLayout swipeToLoadLayout;
    private final ArrayAdapter<EntityPublic> adapter;
    /**
     * Fixed per request: true for a refresh or first load, so that reply replaces the list instead
     * of extending it.
     */
    private final boolean firstPage;

    public ListPageCallback(SwipeToLoadLayout swipeToLoadLayout, ArrayAdapter<EntityPublic> adapter, boolean firstPage) {
        this.swipeToLoadLayout = swipeToLoadLayout;
        this.adapter = adapter;
        this.firstPage = firstPage;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
        IToast.show("数据加载失败,请重试");
    }

    @Override
    public void onResponse(PublicListEntity response, int id) {
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
        if (firstPage) {
            adapter.clear();
        }
        adapter.addAll(response.getEntity());
    }
}
