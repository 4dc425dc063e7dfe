/*
 * Stand-in for the InfiniteIndicator banner library (cn.lightsky.infiniteindicator), which no
 * registry serves. Only the members the app calls, under the obfuscated names it uses. A small
 * working page indicator: a row of dots bound to a ViewPager, the current page's dot highlighted,
 * passing the pager's page events on to the listener it is given.
 */
package cn.lightsky.infiniteindicator.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class SimpleIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint on = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint off = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private float spacing;

    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    /** Dots to show; -1 means one per adapter page. */
    private int fixedCount = -1;
    private int current;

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
        spacing = 10 * density;
        on.setColor(0xFFFFB22D);
        off.setColor(0xFFD8D8D8);
    }

    /**
     * setViewPager: a negative initialPosition starts at the pager's current page; count dots are
     * shown (a count below 1 means one per adapter page), and pages past the last dot keep it lit.
     */
    public void a(ViewPager pager, int initialPosition, int count) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        fixedCount = count > 0 ? count : -1;
        current = 0;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
            current = initialPosition >= 0 ? initialPosition : pager.getCurrentItem();
        }
        requestLayout();
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    private int dotCount() {
        if (fixedCount > 0) {
            return fixedCount;
        }
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = dotCount();
        int w = (int) Math.ceil(count <= 0 ? 0 : (count - 1) * spacing + 2 * radius) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(w, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(h, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = dotCount();
        if (count <= 0) {
            return;
        }
        int selected = Math.max(0, Math.min(current, count - 1));
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float startX = getPaddingLeft() + (contentWidth - (count - 1) * spacing) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * spacing, cy, radius, i == selected ? on : off);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
