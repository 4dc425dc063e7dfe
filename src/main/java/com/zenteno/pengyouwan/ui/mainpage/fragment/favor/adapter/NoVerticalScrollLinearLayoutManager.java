/*
 * A linear layout manager with vertical scrolling turned off. Horizontal scrolling still follows
 * LinearLayoutManager's own rule for its default orientation.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.favor.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class NoVerticalScrollLinearLayoutManager extends LinearLayoutManager {

    public NoVerticalScrollLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

}
