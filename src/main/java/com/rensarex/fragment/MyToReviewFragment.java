/*
 * Supplies "review" as the state for the shared live list query.
 */
package com.rensarex.fragment;

/**
 * 我的直播: 回放
 */
public class MyToReviewFragment extends MyLiveListFragment {
    @Override
    protected String liveState() {
        return "review";
    }
}
