/*
 * A grid layout manager that turns off both vertical and horizontal scrolling, so a RecyclerView
 * using it never scrolls its own content.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.favor.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

public class NoScrollGridLayoutManager extends GridLayoutManager {

    public NoScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false; // 禁止掉横向滚动
    }

}
