/*
 * Lets child views take sideways swipes by having this SwipeRefreshLayout stop intercepting a
 * gesture once it drifts horizontally past the system touch slop plus 60 pixels. ACTION_DOWN
 * records the starting x and each ACTION_MOVE measures from it. Other cases defer to the parent.
 */
package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class CustomSwipeToRefreshLayout extends SwipeRefreshLayout {

    private int touchSlop;
    private float lastX;

    public CustomSwipeToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        ViewConfiguration conf = ViewConfiguration.get(context);
        touchSlop = conf.getScaledTouchSlop();
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                break;

            case MotionEvent.ACTION_MOVE:
                float curX = ev.getX();
                // Example: with a slop of 24, a move of 85 px from the down point returns false.
                if(Math.abs(curX - lastX) > touchSlop + 60) {
                    return false;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }

}
