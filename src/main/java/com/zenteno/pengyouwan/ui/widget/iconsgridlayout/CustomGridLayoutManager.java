package com.zenteno.pengyouwan.ui.widget.iconsgridlayout;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A grid layout manager whose canScrollVertically and canScrollHorizontally overrides always return
 * false.
 */
public class CustomGridLayoutManager extends GridLayoutManager {
    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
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
