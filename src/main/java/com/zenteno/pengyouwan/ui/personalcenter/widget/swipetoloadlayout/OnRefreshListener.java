package com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout;

/**
 * Called by SwipeToLoadLayout when a refresh starts (pulled down far enough, or setRefreshing(true)).
 * The listener ends it with setRefreshing(false).
 */
public interface OnRefreshListener {
    void onRefresh();
}
