package com.zenteno.pengyouwan.ui.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * 可监听滚动的ScrollView：每次滚动位置变化都回调 OnScrollChangedListener。
 */
public class ObservableScrollView extends NestedScrollView {

    /**
     * x and y are the new scroll position, oldx and oldy the previous one; atBottom is true when
     * the view cannot scroll any further down.
     */
    public interface OnScrollChangedListener {
        void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy,
                boolean atBottom);
    }

    private OnScrollChangedListener scrollViewListener;

    /** Set while reset() scrolls back, so that jump is not reported. */
    private boolean resetting;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(OnScrollChangedListener listener) {
        this.scrollViewListener = listener;
    }

    /**
     * Stops any fling and goes back to the top without calling the listener: the game detail page
     * sets its title bar for the error state first and then resets the scroll, and a report of
     * y = 0 would undo that.
     */
    public void reset() {
        resetting = true;
        try {
            scrollTo(0, 0);
            // A zero-speed fling from the top replaces any fling still running, which would
            // otherwise carry on from where it was.
            fling(0);
        } finally {
            resetting = false;
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null && !resetting) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt, !canScrollVertically(1));
        }
    }
}
