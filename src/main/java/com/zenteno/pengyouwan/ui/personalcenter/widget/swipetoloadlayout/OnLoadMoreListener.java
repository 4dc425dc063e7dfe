package com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout;

/**
 * Called by SwipeToLoadLayout when loading more starts (pulled up far enough, or
 * setLoadingMore(true)). The listener ends it with setLoadingMore(false).
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
