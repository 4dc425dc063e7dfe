package com.zenteno.pengyouwan.ui.widget.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Auto-scrolling banner: a looping ViewPager of BannerItem slides with a row of dots at the bottom
 * centre marking the current slide. While scrolling automatically it moves one slide on every
 * SCROLL_INTERVAL_MS; a touch pauses it until the finger lifts.
 */
public class InfiniteIndicatorLayout extends RelativeLayout {

    private static final long SCROLL_INTERVAL_MS = 3000;
    /**
     * Looping pages are 100 times the slides; the pager starts in the middle so it can be swiped
     * both ways, e.g. 3 slides start on page 150, which shows slide 0.
     */
    private static final int LOOP_START_MULTIPLE = 50;
    private static final int DOT_SIZE_DP = 6;
    private static final int DOT_GAP_DP = 4;
    private static final int INDICATOR_BOTTOM_DP = 8;
    private static final int DOT_COLOR_SELECTED = 0xFFFFFFFF;
    private static final int DOT_COLOR_NORMAL = 0x80FFFFFF;

    private ViewPager viewPager;
    private LinearLayout indicatorLayout;
    private BannerAdapter adapter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True between startAutoScroll and stopAutoScroll. Touches and detaching pause the scrolling
     * without clearing it.
     */
    private boolean autoScroll;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (adapter.getRealCount() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                scheduleScroll();
            }
        }
    };

    public InfiniteIndicatorLayout(Context context) {
        this(context, null);
    }

    public InfiniteIndicatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfiniteIndicatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        adapter = new BannerAdapter(context);
        viewPager = new ViewPager(context);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        params.bottomMargin = dp(INDICATOR_BOTTOM_DP);
        addView(indicatorLayout, params);
    }

    public void addSlider(BannerItem item) {
        adapter.addBanner(item);
        onSlidesChanged();
    }

    public void removeAllSliders() {
        adapter.clearBanners();
        onSlidesChanged();
    }

    /**
     * Does nothing visible with fewer than two slides; the scrolling begins once a second slide is
     * added.
     */
    public void startAutoScroll() {
        autoScroll = true;
        scheduleScroll();
    }

    public void stopAutoScroll() {
        autoScroll = false;
        handler.removeCallbacks(scrollTask);
    }

    /**
     * A single slide does not loop, so it cannot be swiped away. The pager goes back to the first
     * slide after every change.
     */
    private void onSlidesChanged() {
        int count = adapter.getRealCount();
        adapter.setLoop(count > 1);
        viewPager.setCurrentItem(adapter.isLoop() ? count * LOOP_START_MULTIPLE : 0, false);
        rebuildIndicator(count);
        if (autoScroll) {
            scheduleScroll();
        }
    }

    private void scheduleScroll() {
        handler.removeCallbacks(scrollTask);
        if (autoScroll && adapter.getRealCount() > 1) {
            handler.postDelayed(scrollTask, SCROLL_INTERVAL_MS);
        }
    }

    /**
     * No dots for a single slide.
     */
    private void rebuildIndicator(int count) {
        indicatorLayout.removeAllViews();
        if (count <= 1) {
            return;
        }
        int size = dp(DOT_SIZE_DP);
        int gap = dp(DOT_GAP_DP);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = i == 0 ? 0 : gap;
            indicatorLayout.addView(dot, params);
        }
        updateIndicator();
    }

    private void updateIndicator() {
        int count = indicatorLayout.getChildCount();
        if (count == 0) {
            return;
        }
        int selected = adapter.toRealPosition(viewPager.getCurrentItem());
        for (int i = 0; i < count; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == selected ? DOT_COLOR_SELECTED : DOT_COLOR_NORMAL);
            indicatorLayout.getChildAt(i).setBackgroundDrawable(dot);
        }
    }

    /**
     * The slide under a finger stays put: scrolling pauses on touch down and resumes on release.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handler.removeCallbacks(scrollTask);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scheduleScroll();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
