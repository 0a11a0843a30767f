/*
 * Supplies "preview" as the state for the shared live list query.
 */
package com.rensarex.fragment;

/**
 * 我的直播: 预告
 */
public class MyLivePreviewFragment extends MyLiveListFragment {
    @Override
    protected String liveState() {
        return "preview";
    }
}
