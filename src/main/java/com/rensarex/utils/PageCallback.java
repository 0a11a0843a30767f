/*
 * A reply is dropped once the owning page's lifecycle has reached DESTROYED. Otherwise onDone runs
 * first, so the refresh and load-more spinners stop whether the request failed, was refused or
 * succeeded. Only after that is a failure turned into a network toast, an unsuccessful reply into
 * a toast of the server's message, and a successful reply's entity handed to onSuccess.
 */
package com.rensarex.utils;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.rensarex.entity.EntityPublic;
import com.rensarex.entity.PublicEntity;
import com.rensarex.entity.PublicEntityCallback;

import okhttp3.Call;

/**
 * 页面请求的回调: 页面已关闭时不处理; 回复后停止下拉刷新和上拉加载, 失败时提示, 成功时交给 onSuccess
 */
public abstract class PageCallback extends PublicEntityCallback {
    private final LifecycleOwner page;
    private final SwipeToLoadLayout swipeToLoadLayout;

    public PageCallback(LifecycleOwner page, SwipeToLoadLayout swipeToLoadLayout) {
        this.page = page;
        this.swipeToLoadLayout = swipeToLoadLayout;
    }

    protected abstract void onSuccess(EntityPublic entity);

    /**
     * Subclasses may override this to do more when a reply arrives; a null layout, as UserCallback
     * passes, skips the stop.
     */
    protected void onDone() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(false);
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    /**
     * Answers whether the page is still alive, and runs onDone only in that case.
     */
    private boolean done() {
        boolean open = page.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
        if (open) {
            onDone();
        }
        return open;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        if (done()) {
            IToast.show("加载失败,请检查网络");
        }
    }

    @Override
    public void onResponse(PublicEntity response, int id) {
        if (done()) {
            if (response.isSuccess()) {
                onSuccess(response.getEntity());
            } else {
                IToast.show(response.getMessage());
            }
        }
    }
}
