/*
 * Stand-in for the SwipeToLoadLayout library (no registry serves it): a FrameLayout around its
 * target child (swipe_target). Pulling down where the target is at its top refreshes, pulling up
 * where it is at its end loads more; setRefreshing(true) / setLoadingMore(true) start the same.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;
    private final int touchSlop;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        boolean start = refreshing && !this.refreshing && !loadingMore;
        this.refreshing = refreshing;
        if (start && refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    public void setLoadingMore(boolean loadingMore) {
        boolean start = loadingMore && !this.loadingMore && !refreshing;
        this.loadingMore = loadingMore;
        if (start && loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && getChildCount() > 0) {
            // This stub takes the first child as the target, whereas the real SwipeToLoadLayout
            // looks up its swipe_target, swipe_refresh_header and swipe_load_more_footer children
            // by id.
            View target = getChildAt(0);
            float dy = event.getY() - downY;
            if (dy > touchSlop && !target.canScrollVertically(-1)) {
                setRefreshing(true);
                return true;
            }
            if (dy < -touchSlop && !target.canScrollVertically(1)) {
                setLoadingMore(true);
                return true;
            }
        }
        return false;
    }
}
