/*
 * Horizontal scroll view holding one TabStrip row, whose tabs are built from a ViewPager adapter's
 * page titles. setViewPager registers a page-change listener and fills the strip. The listener
 * then passes each position and drag fraction to the strip, which draws the indicator, and scrolls
 * this view so the current tab stays in view. A tab click is matched to its child index and passed
 * to setCurrentItem. The tab layout set by setCustomTabView is only read while the strip is being
 * filled, so setting it later rebuilds every tab.
 */
package com.zenteno.pengyouwan.ui.personalcenter.widget.slidetablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 与ViewPager联动的横向滚动标签栏：每页一个标签（文字取自 adapter 的 getPageTitle），
 * 当前页的标签下画一条指示线，点标签切换页面。
 * Tabs share out any width the strip has to spare; when they do not fit, the strip scrolls and
 * keeps the current tab in view. The current tab's view is setSelected(true), so a tab layout with
 * a colour selector shows it.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Gap in dp kept to the left of the tab being scrolled to. It is not applied to the first tab
     * at rest.
     */
    private static final int TITLE_OFFSET_DIPS = 24;
    private static final int TAB_VIEW_PADDING_DIPS = 16;
    private static final int TAB_VIEW_TEXT_SIZE_SP = 14;
    /**
     * Text colour of default tabs that are not selected.
     */
    private static final int DEFAULT_TEXT_COLOR = 0xFF333333;

    /**
     * titleOffset in pixels, fixed at construction. At density 2 it is 48 px.
     */
    private final int titleOffset;
    /**
     * 0 selects the built-in TextView tabs. Only in that case does updateSelectedTab recolour the
     * tab text.
     */
    private int tabViewLayoutId;
    private int tabViewTextViewId;

    private ViewPager viewPager;
    /**
     * One listener instance, so setViewPager can remove it from the previous pager.
     */
    private final InternalViewPagerListener pageListener = new InternalViewPagerListener();
    private final TabStrip tabStrip;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // Stretch the strip to the full width when the tabs are narrower than the view.
        setFillViewport(true);
        titleOffset = dp(TITLE_OFFSET_DIPS);
        tabStrip = new TabStrip(context);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Colours of the line under the current tab, used in turn by page position (one colour: the
     * same for every tab).
     */
    public void setSelectedIndicatorColors(int... colors) {
        tabStrip.setSelectedIndicatorColors(colors);
        if (viewPager != null) {
            updateSelectedTab(viewPager.getCurrentItem());
        }
    }

    /**
     * Each tab is inflated from layoutResId; its title goes into the TextView textViewId, or, when
     * that is 0, into the layout's root, which is then a TextView. Tabs already made are rebuilt.
     */
    public void setCustomTabView(int layoutResId, int textViewId) {
        tabViewLayoutId = layoutResId;
        tabViewTextViewId = textViewId;
        if (viewPager != null) {
            populateTabStrip();
        }
    }

    /** One tab per page of the pager's adapter, as it is now. */
    public void setViewPager(ViewPager pager) {
        // Detach from the old pager so its page changes no longer move this strip.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        // The strip is emptied even when the new pager is null.
        tabStrip.removeAllViews();
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener);
            populateTabStrip();
        }
    }

    private void populateTabStrip() {
        // Rebuilds from scratch. The adapter's count and titles are read only here, so the tabs
        // show the adapter as it is at this call.
        tabStrip.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        View.OnClickListener tabClickListener = new TabClickListener();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = null;
            TextView tabTitleView = null;
            if (tabViewLayoutId != 0) {
                // Inflating against tabStrip without attaching gives the root LinearLayout params
                // from the layout's own attributes, which are reused below.
                tabView = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
                if (tabViewTextViewId != 0) {
                    // If the id is not found, tabTitleView stays null, and the fallback below uses
                    // the root when it is a TextView.
                    tabTitleView = (TextView) tabView.findViewById(tabViewTextViewId);
                } else if (tabView instanceof TextView) {
                    tabTitleView = (TextView) tabView;
                }
            }
            if (tabView == null) {
                tabView = createDefaultTabView(getContext());
            }
            if (tabTitleView == null && tabView instanceof TextView) {
                tabTitleView = (TextView) tabView;
            }
            // A tab with no TextView gets no title, but still gets params, a click listener and a
            // place in the strip.
            if (tabTitleView != null) {
                tabTitleView.setText(adapter.getPageTitle(i));
            }
            LinearLayout.LayoutParams params;
            ViewGroup.LayoutParams given = tabView.getLayoutParams();
            // Custom tabs keep their XML width, height and margins. Default tabs get their text
            // width and the full strip height.
            if (given instanceof LinearLayout.LayoutParams) {
                params = (LinearLayout.LayoutParams) given;
            } else {
                params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
            // Spare width is shared out equally on top of each tab's own width.
            params.weight = 1f;
            // A single listener is shared by all tabs. It finds the clicked tab's index by
            // identity.
            tabView.setOnClickListener(tabClickListener);
            tabStrip.addView(tabView, params);
        }
        // Initial sync: indicator on the current page with no drag, selection state, and scroll.
        // Before layout every tab's left is 0, so onLayout scrolls again.
        int current = viewPager.getCurrentItem();
        tabStrip.onViewPagerPageChanged(current, 0f);
        updateSelectedTab(current);
        scrollToTab(current, 0);
    }

    private TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_VIEW_TEXT_SIZE_SP);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setTextColor(DEFAULT_TEXT_COLOR);
        int padding = dp(TAB_VIEW_PADDING_DIPS);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    /** Marks the current tab selected; the default tabs also take the indicator's colour. */
    private void updateSelectedTab(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            // Custom tabs rely on their selected state alone. For default tabs with colours {red,
            // blue}, tab 3 is selected and gets colour 3 % 2 = 1, blue.
            if (tabViewLayoutId == 0 && tab instanceof TextView) {
                ((TextView) tab).setTextColor(selected ? tabStrip.colorAt(i) : DEFAULT_TEXT_COLOR);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager != null) {
            // The tabs may be laid out afresh when attached again, so the current tab is brought
            // back into view.
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Tabs get their widths only now; keep the current one in view.
        if (changed && viewPager != null) {
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    /** Scrolls so the tab at tabIndex, moved by positionOffset pixels, sits titleOffset from the left. */
    private void scrollToTab(int tabIndex, int positionOffset) {
        int tabStripChildCount = tabStrip.getChildCount();
        // Positions outside the built tabs are ignored. For example, a pager whose adapter has
        // grown since the strip was filled.
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }
        View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            // Tab 2 with left 300 px and titleOffset 48 scrolls to 252. Tab 0 at rest scrolls to
            // exactly 0. The scroll view clamps the value to its content range.
            int targetScrollX = selectedChild.getLeft() + positionOffset;
            if (tabIndex > 0 || positionOffset > 0) {
                targetScrollX -= titleOffset;
            }
            scrollTo(targetScrollX, 0);
        }
    }

    private int dp(float value) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 16 dp at
        // density 1.5 gives 24.5, which truncates to 24.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        /**
         * Last state the pager reported. onPageSelected reads it to tell swipes from jumps.
         */
        private int scrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int tabStripChildCount = tabStrip.getChildCount();
            if (tabStripChildCount == 0 || position < 0 || position >= tabStripChildCount) {
                return;
            }
            // The strip moves its indicator on every scroll frame, not only when a page settles.
            tabStrip.onViewPagerPageChanged(position, positionOffset);
            View selectedTitle = tabStrip.getChildAt(position);
            // Example: positionOffset 0.25 on a 200 px tab gives 50 px, so the strip scrolls in
            // step with the swipe.
            int extraOffset = selectedTitle != null
                    ? (int) (positionOffset * selectedTitle.getWidth())
                    : 0;
            scrollToTab(position, extraOffset);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
        }

        @Override
        public void onPageSelected(int position) {
            // While idle (setCurrentItem without a swipe) no scroll events come, so move here.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }
            // The selected state changes at once, even mid-swipe, while the indicator follows the
            // scroll events.
            updateSelectedTab(position);
        }
    }

    private class TabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Identity search over the current children. A view no longer in the strip does
            // nothing.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                if (v == tabStrip.getChildAt(i)) {
                    viewPager.setCurrentItem(i);
                    return;
                }
            }
        }
    }

    /**
     * The row of tabs: draws a thin line along its bottom and, under the current tab, a thicker
     * line that slides (and blends colour) toward the next tab while the pager is dragged.
     */
    private static class TabStrip extends LinearLayout {

        private static final int BOTTOM_BORDER_THICKNESS_DIPS = 1;
        private static final int BOTTOM_BORDER_COLOR = 0xFFF0F2F4;
        private static final int SELECTED_INDICATOR_THICKNESS_DIPS = 2;
        private static final int DEFAULT_SELECTED_INDICATOR_COLOR = 0xFF33B5E5;

        /**
         * Thicknesses are truncated to whole pixels: 2 dp at density 1.5 is 3 px, and 1 dp at
         * density 0.75 is 0.
         */
        private final int bottomBorderThickness;
        private final Paint bottomBorderPaint;
        private final int selectedIndicatorThickness;
        private final Paint selectedIndicatorPaint;

        /**
         * Never empty after the setter, so the modulo in colorAt always has a non-zero divisor.
         */
        private int[] indicatorColors = {DEFAULT_SELECTED_INDICATOR_COLOR};
        /**
         * Page index and drag fraction in [0, 1) from the listener. Together they place and tint
         * the indicator.
         */
        private int selectedPosition;
        private float selectionOffset;

        TabStrip(Context context) {
            super(context);
            // ViewGroups skip onDraw by default when they have no background. Without this call
            // the lines would not be drawn.
            setWillNotDraw(false);
            setOrientation(HORIZONTAL);
            float density = getResources().getDisplayMetrics().density;
            bottomBorderThickness = (int) (BOTTOM_BORDER_THICKNESS_DIPS * density);
            bottomBorderPaint = new Paint();
            bottomBorderPaint.setColor(BOTTOM_BORDER_COLOR);
            selectedIndicatorThickness = (int) (SELECTED_INDICATOR_THICKNESS_DIPS * density);
            selectedIndicatorPaint = new Paint();
        }

        void setSelectedIndicatorColors(int... colors) {
            // A null or empty argument falls back to the default colour. Any other array is kept
            // as given, not copied.
            indicatorColors = colors == null || colors.length == 0
                    ? new int[]{DEFAULT_SELECTED_INDICATOR_COLOR}
                    : colors;
            invalidate();
        }

        int colorAt(int position) {
            return indicatorColors[position % indicatorColors.length];
        }

        void onViewPagerPageChanged(int position, float positionOffset) {
            selectedPosition = position;
            selectionOffset = positionOffset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int height = getHeight();
            int childCount = getChildCount();
            if (childCount > 0 && selectedPosition >= 0 && selectedPosition < childCount) {
                View selectedTitle = getChildAt(selectedPosition);
                int left = selectedTitle.getLeft();
                int right = selectedTitle.getRight();
                int color = colorAt(selectedPosition);
                // The indicator only blends while dragging toward an existing next tab. On the
                // last tab it stays put.
                if (selectionOffset > 0f && selectedPosition < childCount - 1) {
                    int nextColor = colorAt(selectedPosition + 1);
                    if (color != nextColor) {
                        // The blend weights the next colour by the drag fraction. At 0.5 between
                        // red (255,0,0) and blue (0,0,255), the result is (127,0,127).
                        color = blendColors(nextColor, color, selectionOffset);
                    }
                    View nextTitle = getChildAt(selectedPosition + 1);
                    // Both edges interpolate linearly. With the current left at 0, the next left
                    // at 200 and a fraction of 0.25, the left edge is 50.
                    left = (int) (selectionOffset * nextTitle.getLeft() + (1f - selectionOffset) * left);
                    right = (int) (selectionOffset * nextTitle.getRight() + (1f - selectionOffset) * right);
                }
                selectedIndicatorPaint.setColor(color);
                canvas.drawRect(left, height - selectedIndicatorThickness, right, height, selectedIndicatorPaint);
            }
            // The border is drawn last, so it covers the lowest pixels of the thicker indicator
            // across the full width.
            canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height, bottomBorderPaint);
        }

        /** ratio 1 gives color1, 0 gives color2. */
        private static int blendColors(int color1, int color2, float ratio) {
            // Each channel is truncated to an int. Alpha is dropped, so the result is always
            // opaque.
            float inverseRatio = 1f - ratio;
            float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
            float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
            float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
            return Color.rgb((int) r, (int) g, (int) b);
        }
    }
}
