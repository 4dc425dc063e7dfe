package com.zenteno.pengyouwan.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The loading-state view of the screens that first show locally cached data (the home tabs, the
 * all-games list, the login page). It shows the same four states, under the same method names, as
 * LoadingLayout.
 */
public class LocalDataLoadingLayout extends LoadingLayout {

    public LocalDataLoadingLayout(Context context) {
        super(context);
    }

    public LocalDataLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocalDataLoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
