/*
 * A LinearLayoutManager whose two canScroll checks both return false, so a RecyclerView using it
 * still lays items out in a line but does not scroll them vertically or horizontally.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.game.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 禁止滑动的LayoutManager.
 */
public class NoScrollLinearLayoutManager extends LinearLayoutManager {
    public NoScrollLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
