/*
 * Stand-in for the SwipeToLoadLayout library (no registry serves it): told when a refresh starts.
 */
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
