/*
 * Stand-in for the SwipeToLoadLayout library (no registry serves it): told when loading more starts.
 */
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
