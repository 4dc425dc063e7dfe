package com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.view.NestedScrollingParent;
import android.support.v4.view.NestedScrollingParentHelper;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenteno.pengyouwan.R;

/**
 * 下拉刷新、上拉加载更多的容器。
 * The layouts give it one child, the list, with the id swipe_target; the header shown above the
 * list while refreshing and the footer shown below it while loading more are made here. Pulling the
 * list down past the header's height starts a refresh, pulling it up past the footer's height
 * starts loading more; setRefreshing(true) / setLoadingMore(true) start them from code. Either way
 * the listener is called at once, and the screen ends the operation with setRefreshing(false) /
 * setLoadingMore(false). Only one of the two runs at a time: a start asked for while the other runs
 * is ignored, as is a start of a disabled operation.
 * A RecyclerView target is followed through nested scrolling; other targets through touch
 * interception.
 */
public class SwipeToLoadLayout extends ViewGroup implements NestedScrollingParent {

    private static final int STATUS_DEFAULT = 0;
    private static final int STATUS_SWIPING_TO_REFRESH = 1;
    private static final int STATUS_REFRESHING = 2;
    private static final int STATUS_SWIPING_TO_LOAD_MORE = 3;
    private static final int STATUS_LOADING_MORE = 4;

    /** The list moves half as far as the finger. */
    private static final float DRAG_RATE = 0.5f;
    /** How far past its trigger distance the header or footer can be pulled. */
    private static final float MAX_DRAG_FACTOR = 2.5f;
    private static final int SCROLL_DURATION = 200;
    private static final int INVALID_POINTER = -1;

    private static final int HEADER_HEIGHT_DP = 60;
    private static final int FOOTER_HEIGHT_DP = 50;

    private View targetView;
    private IndicatorView headerView;
    private IndicatorView footerView;
    private int headerHeight;
    private int footerHeight;

    private int status = STATUS_DEFAULT;
    /** Vertical offset of the list: above 0 the header shows, below 0 the footer shows. */
    private int offset;

    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private ValueAnimator offsetAnimator;

    // touch interception (targets that do not scroll nested)
    private final int touchSlop;
    private int activePointerId = INVALID_POINTER;
    private float initialDownY;
    private float dragStartY;
    /** Finger distance that the offset present when the drag began stands for. */
    private float dragBaseDistance;
    private boolean beingDragged;

    // nested scrolling (RecyclerView targets)
    private final NestedScrollingParentHelper nestedScrollingParentHelper;
    private boolean nestedScrollInProgress;
    /** Finger distance of the current nested drag: above 0 pulling down, below 0 pulling up. */
    private float nestedDistance;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        nestedScrollingParentHelper = new NestedScrollingParentHelper(this);
        float density = getResources().getDisplayMetrics().density;
        headerHeight = (int) (HEADER_HEIGHT_DP * density + 0.5f);
        footerHeight = (int) (FOOTER_HEIGHT_DP * density + 0.5f);
        headerView = new IndicatorView(context);
        footerView = new IndicatorView(context);
        addView(headerView);
        addView(footerView);
        updateIndicators();
    }

    // ---- public API ----

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public boolean isRefreshing() {
        return status == STATUS_REFRESHING;
    }

    public boolean isLoadingMore() {
        return status == STATUS_LOADING_MORE;
    }

    public void setRefreshEnabled(boolean enabled) {
        this.refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    /**
     * true starts a refresh (shows the header and calls onRefresh) unless refreshing is disabled or
     * a refresh or load is already running; false ends a running refresh.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            if (!refreshEnabled || isBusy()) {
                return;
            }
            beingDragged = false;
            startRefresh();
        } else if (status == STATUS_REFRESHING) {
            finish();
        }
    }

    /**
     * true starts loading more (shows the footer and calls onLoadMore) unless loading more is
     * disabled or a refresh or load is already running; false ends a running load.
     */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore) {
            if (!loadMoreEnabled || isBusy()) {
                return;
            }
            beingDragged = false;
            startLoadMore();
        } else if (status == STATUS_LOADING_MORE) {
            finish();
        }
    }

    // ---- states ----

    private boolean isBusy() {
        return status == STATUS_REFRESHING || status == STATUS_LOADING_MORE;
    }

    private void startRefresh() {
        status = STATUS_REFRESHING;
        updateIndicators();
        animateOffsetTo(headerHeight);
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    private void startLoadMore() {
        status = STATUS_LOADING_MORE;
        updateIndicators();
        animateOffsetTo(-footerHeight);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    private void finish() {
        status = STATUS_DEFAULT;
        updateIndicators();
        animateOffsetTo(0);
    }

    /** The finger is lifted: start the operation if pulled far enough, else slide back. */
    private void release() {
        if (status == STATUS_SWIPING_TO_REFRESH && offset >= headerHeight) {
            startRefresh();
        } else if (status == STATUS_SWIPING_TO_LOAD_MORE && -offset >= footerHeight) {
            startLoadMore();
        } else if (status == STATUS_SWIPING_TO_REFRESH || status == STATUS_SWIPING_TO_LOAD_MORE) {
            finish();
        }
    }

    /** distance: finger distance of the drag, above 0 down (refresh), below 0 up (load more). */
    private void moveDrag(float distance) {
        if (status == STATUS_SWIPING_TO_REFRESH) {
            int max = (int) (headerHeight * MAX_DRAG_FACTOR);
            applyOffset(Math.min(max, (int) (Math.max(0f, distance) * DRAG_RATE)));
        } else if (status == STATUS_SWIPING_TO_LOAD_MORE) {
            int max = (int) (footerHeight * MAX_DRAG_FACTOR);
            applyOffset(Math.max(-max, (int) (Math.min(0f, distance) * DRAG_RATE)));
        }
    }

    private void applyOffset(int newOffset) {
        offset = newOffset;
        ensureTarget();
        if (targetView != null) {
            targetView.setTranslationY(offset);
        }
        headerView.setTranslationY(offset);
        footerView.setTranslationY(offset);
        updateIndicators();
    }

    private void animateOffsetTo(int to) {
        stopAnimation();
        if (offset == to) {
            return;
        }
        offsetAnimator = ValueAnimator.ofInt(offset, to);
        offsetAnimator.setDuration(SCROLL_DURATION);
        offsetAnimator.setInterpolator(new DecelerateInterpolator());
        offsetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyOffset((Integer) animation.getAnimatedValue());
            }
        });
        offsetAnimator.start();
    }

    private void stopAnimation() {
        if (offsetAnimator != null) {
            offsetAnimator.cancel();
            offsetAnimator = null;
        }
    }

    private void updateIndicators() {
        if (status == STATUS_REFRESHING) {
            headerView.show("正在刷新…", true);
        } else if (offset >= headerHeight) {
            headerView.show("释放立即刷新", false);
        } else {
            headerView.show("下拉刷新", false);
        }
        if (status == STATUS_LOADING_MORE) {
            footerView.show("正在加载…", true);
        } else if (-offset >= footerHeight) {
            footerView.show("释放加载更多", false);
        } else {
            footerView.show("上拉加载更多", false);
        }
    }

    // ---- layout ----

    /** The child with id swipe_target, else the first child that is not the header or footer. */
    private void ensureTarget() {
        if (targetView != null && targetView.getParent() == this) {
            return;
        }
        targetView = findViewById(R.id.swipe_target);
        if (targetView == null || targetView.getParent() != this) {
            targetView = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != headerView && child != footerView) {
                    targetView = child;
                    break;
                }
            }
        }
        if (targetView != null) {
            targetView.setTranslationY(offset);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int contentWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int contentHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int contentWidthSpec = MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY);
        ensureTarget();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == headerView) {
                child.measure(contentWidthSpec, MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
            } else if (child == footerView) {
                child.measure(contentWidthSpec, MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY));
            } else {
                child.measure(contentWidthSpec, MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
            }
        }
    }

    /**
     * The list fills the padded area, the header sits just above it and the footer just below it
     * (both outside, so clipped away); the offset moves all three by translation.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == headerView) {
                child.layout(left, top - headerHeight, right, top);
            } else if (child == footerView) {
                child.layout(left, bottom, right, bottom + footerHeight);
            } else {
                child.layout(left, top, right, bottom);
            }
        }
        applyOffset(offset);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Jump to the end of a running slide, so the offset is not left half way.
        if (offsetAnimator != null) {
            offsetAnimator.end();
            offsetAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    private boolean canTargetScrollUp() {
        return targetView != null && targetView.canScrollVertically(-1);
    }

    private boolean canTargetScrollDown() {
        return targetView != null && targetView.canScrollVertically(1);
    }

    // ---- touch interception ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ensureTarget();
        if (!isEnabled() || targetView == null || nestedScrollInProgress || isBusy()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                initialDownY = ev.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                int index = ev.findPointerIndex(activePointerId);
                if (index < 0) {
                    return false;
                }
                startDragIfNeeded(ev.getY(index));
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                activePointerId = INVALID_POINTER;
                break;
            default:
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        ensureTarget();
        if (!isEnabled() || targetView == null || nestedScrollInProgress || isBusy()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only reached when no child took the touch; keep the gesture to follow it.
                activePointerId = ev.getPointerId(0);
                initialDownY = ev.getY();
                beingDragged = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                int index = ev.findPointerIndex(activePointerId);
                if (index < 0) {
                    return false;
                }
                float y = ev.getY(index);
                startDragIfNeeded(y);
                if (beingDragged) {
                    moveDrag(dragBaseDistance + y - dragStartY);
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    release();
                }
                activePointerId = INVALID_POINTER;
                return false;
            default:
                break;
        }
        return true;
    }

    private void startDragIfNeeded(float y) {
        if (beingDragged) {
            return;
        }
        float dy = y - initialDownY;
        if (dy > touchSlop && refreshEnabled && !canTargetScrollUp()) {
            beginDrag(STATUS_SWIPING_TO_REFRESH, initialDownY + touchSlop);
        } else if (dy < -touchSlop && loadMoreEnabled && !canTargetScrollDown()) {
            beginDrag(STATUS_SWIPING_TO_LOAD_MORE, initialDownY - touchSlop);
        }
    }

    /** A drag that catches the list while it slides back continues from where it is. */
    private void beginDrag(int swipingStatus, float startY) {
        stopAnimation();
        beingDragged = true;
        dragStartY = startY;
        boolean sameSide = swipingStatus == STATUS_SWIPING_TO_REFRESH ? offset > 0 : offset < 0;
        dragBaseDistance = sameSide ? offset / DRAG_RATE : 0f;
        status = swipingStatus;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private void onSecondaryPointerUp(MotionEvent ev) {
        int pointerIndex = ev.getActionIndex();
        if (ev.getPointerId(pointerIndex) != activePointerId) {
            return;
        }
        // The active finger went up: follow another one, shifting the origins so the list
        // does not jump.
        int newIndex = pointerIndex == 0 ? 1 : 0;
        float shift = ev.getY(newIndex) - ev.getY(pointerIndex);
        initialDownY += shift;
        dragStartY += shift;
        activePointerId = ev.getPointerId(newIndex);
    }

    // ---- nested scrolling ----

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return isEnabled() && !isBusy() && (refreshEnabled || loadMoreEnabled)
                && (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        nestedScrollingParentHelper.onNestedScrollAccepted(child, target, axes);
        nestedScrollInProgress = true;
        stopAnimation();
        // Catching the list while it slides back continues from where it is.
        if (offset > 0) {
            status = STATUS_SWIPING_TO_REFRESH;
            nestedDistance = offset / DRAG_RATE;
        } else if (offset < 0) {
            status = STATUS_SWIPING_TO_LOAD_MORE;
            nestedDistance = offset / DRAG_RATE;
        } else {
            nestedDistance = 0f;
        }
    }

    /** While the header or footer is out, scrolling back toward it hides it before the list moves. */
    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        if (status == STATUS_SWIPING_TO_REFRESH && dy > 0 && nestedDistance > 0) {
            int used = (int) Math.min(dy, Math.ceil(nestedDistance));
            nestedDistance = Math.max(0f, nestedDistance - used);
            consumed[1] = used;
            moveDrag(nestedDistance);
        } else if (status == STATUS_SWIPING_TO_LOAD_MORE && dy < 0 && nestedDistance < 0) {
            int used = (int) Math.max(dy, Math.floor(nestedDistance));
            nestedDistance = Math.min(0f, nestedDistance - used);
            consumed[1] = used;
            moveDrag(nestedDistance);
        }
    }

    /** What the list could not scroll, at its top or bottom, pulls the header or footer out. */
    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
            int dyUnconsumed) {
        if (isBusy()) {
            return;
        }
        if (dyUnconsumed < 0 && refreshEnabled && nestedDistance >= 0 && !canTargetScrollUp()) {
            nestedDistance -= dyUnconsumed;
            status = STATUS_SWIPING_TO_REFRESH;
            moveDrag(nestedDistance);
        } else if (dyUnconsumed > 0 && loadMoreEnabled && nestedDistance <= 0 && !canTargetScrollDown()) {
            nestedDistance -= dyUnconsumed;
            status = STATUS_SWIPING_TO_LOAD_MORE;
            moveDrag(nestedDistance);
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // A fling that ends a pull would scroll the list under the header or footer.
        return offset != 0
                && (status == STATUS_SWIPING_TO_REFRESH || status == STATUS_SWIPING_TO_LOAD_MORE);
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public void onStopNestedScroll(View target) {
        nestedScrollingParentHelper.onStopNestedScroll(target);
        nestedScrollInProgress = false;
        nestedDistance = 0f;
        release();
    }

    @Override
    public int getNestedScrollAxes() {
        return nestedScrollingParentHelper.getNestedScrollAxes();
    }

    /** Header or footer: a small spinner and a line of text, centred. */
    private static final class IndicatorView extends LinearLayout {

        private final ProgressBar progressBar;
        private final TextView textView;
        private String shownText;
        private boolean shownBusy = true;

        IndicatorView(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER);
            float density = getResources().getDisplayMetrics().density;
            int spinnerSize = (int) (20 * density + 0.5f);
            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
            addView(progressBar, new LayoutParams(spinnerSize, spinnerSize));
            textView = new TextView(context);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setTextColor(0xFF888888);
            LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            textParams.leftMargin = (int) (8 * density + 0.5f);
            addView(textView, textParams);
        }

        /** Changes the views only when the text or spinner state differs from what is shown. */
        void show(String text, boolean busy) {
            if (busy != shownBusy) {
                progressBar.setVisibility(busy ? VISIBLE : GONE);
                shownBusy = busy;
            }
            if (!text.equals(shownText)) {
                textView.setText(text);
                shownText = text;
            }
        }
    }
}
