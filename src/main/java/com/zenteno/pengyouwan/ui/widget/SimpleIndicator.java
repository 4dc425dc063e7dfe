package com.zenteno.pengyouwan.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 页面指示器：一排圆点，当前页的圆点高亮。
 * Bound to a ViewPager, it listens to the pager itself and passes every page event on to the
 * listener given by setOnPageChangeListener.
 */
public class SimpleIndicator extends View implements ViewPager.OnPageChangeListener {

    private static final int SELECTED_COLOR = 0xFFFFB22D;
    private static final int NORMAL_COLOR = 0xFFD8D8D8;

    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private float spacing;

    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Number of dots given by setViewPager(ViewPager, int, int); -1 means the adapter's count,
     * read again at every draw.
     */
    private int fixedCount = -1;
    private int currentPage;

    public SimpleIndicator(Context context) {
        super(context);
        init();
    }

    public SimpleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SimpleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 8 * density;
        normalPaint.setStyle(Paint.Style.FILL);
        normalPaint.setColor(NORMAL_COLOR);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setColor(SELECTED_COLOR);
    }

    /** One dot per adapter page, starting at the pager's current page. */
    public void setViewPager(ViewPager pager) {
        bind(pager, -1, -1);
    }

    /**
     * Shows count dots; pages past the last dot keep the last dot selected (the guide's closing
     * page has no dot of its own). A negative initialPosition starts at the pager's current page.
     */
    public void setViewPager(ViewPager pager, int initialPosition, int count) {
        bind(pager, initialPosition, count);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    private void bind(ViewPager pager, int initialPosition, int count) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        fixedCount = count > 0 ? count : -1;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
            currentPage = initialPosition >= 0 ? initialPosition : pager.getCurrentItem();
        } else {
            currentPage = 0;
        }
        requestLayout();
        invalidate();
    }

    private int getDotCount() {
        if (fixedCount > 0) {
            return fixedCount;
        }
        if (viewPager == null) {
            return 0;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getDotCount();
        int wantedWidth = (int) Math.ceil(count <= 0 ? 0 : (count - 1) * spacing + 2 * radius)
                + getPaddingLeft() + getPaddingRight();
        int wantedHeight = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(wantedWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(wantedHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getDotCount();
        if (count <= 0) {
            return;
        }
        int selected = Math.max(0, Math.min(currentPage, count - 1));
        // The row of dots is centred in the space inside the padding.
        float rowWidth = (count - 1) * spacing;
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float startX = getPaddingLeft() + (contentWidth - rowWidth) / 2f;
        float cy = getPaddingTop() + contentHeight / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * spacing, cy, radius, i == selected ? selectedPaint : normalPaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        if (fixedCount < 0) {
            // The adapter may have grown since the last measure.
            requestLayout();
        }
        invalidate();
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }
}
