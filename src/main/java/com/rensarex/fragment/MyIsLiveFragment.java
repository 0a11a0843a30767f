/*
 * Supplies "live" as the state for the shared live list query.
 */
package com.rensarex.fragment;

/**
 * 我的直播: 直播中
 */
public class MyIsLiveFragment extends MyLiveListFragment {
    @Override
    protected String liveState() {
        return "live";
    }
}
