/*
 * Stand-in for the InfiniteIndicator banner library (cn.lightsky.infiniteindicator), which no
 * registry serves. Only the members the app calls, under the obfuscated names it uses. A small
 * working banner: a ViewPager over the added slides (slider.SliderView) that wraps around, a row of
 * dots for the current slide, and auto scroll every few seconds while started.
 */
package cn.lightsky.infiniteindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import slider.SliderView;

public class InfiniteIndicatorLayout extends RelativeLayout {

    /** IndicatorPosition: where the dots sit (bottom centre until set). */
    public enum a_2 {
        Right_Bottom
    }

    private static final long SCROLL_INTERVAL_MS = 2500L;

    private final List<SliderView> sliders = new ArrayList<>();
    private final ViewPager viewPager;
    private final Dots dots;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean autoScroll;

    private final Runnable scrollNext = new Runnable() {
        @Override
        public void run() {
            if (!autoScroll) {
                return;
            }
            int count = sliders.size();
            if (count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            }
            handler.postDelayed(this, SCROLL_INTERVAL_MS);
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
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(new SliderAdapter());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new Dots(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(dots, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                dots.setSelected(position);
            }
        });
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setIndicatorPosition(a_2 position) {
        LayoutParams lp = (LayoutParams) dots.getLayoutParams();
        lp.addRule(CENTER_HORIZONTAL, 0);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(ALIGN_PARENT_RIGHT);
        dots.setLayoutParams(lp);
    }

    /** addSlider */
    public void a(SliderView slider) {
        sliders.add(slider);
        changed();
    }

    /** removeAllSliders */
    public void i() {
        sliders.clear();
        changed();
    }

    /** startAutoScroll */
    public void b() {
        handler.removeCallbacks(scrollNext);
        autoScroll = true;
        handler.postDelayed(scrollNext, SCROLL_INTERVAL_MS);
    }

    /** stopAutoScroll */
    public void c() {
        autoScroll = false;
        handler.removeCallbacks(scrollNext);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(scrollNext);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) {
            b();
        }
    }

    private void changed() {
        viewPager.getAdapter().notifyDataSetChanged();
        dots.setCount(sliders.size(), viewPager.getCurrentItem());
    }

    private class SliderAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return sliders.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View v = sliders.get(position).getView();
            if (v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Slides may have been removed or replaced: rebuild every page.
            return POSITION_NONE;
        }
    }

    /** One dot per slide, the current one white, the others grey. */
    private static class Dots extends View {
        private final Paint on = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint off = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float radius;
        private final float spacing;
        private int count;
        private int selected;

        Dots(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            radius = 3 * density;
            spacing = 10 * density;
            int pad = (int) (8 * density);
            setPadding(pad, pad, pad, pad);
            on.setColor(0xFFFFFFFF);
            off.setColor(0x88FFFFFF);
        }

        void setCount(int count, int selected) {
            this.count = count;
            this.selected = selected;
            requestLayout();
            invalidate();
        }

        void setSelected(int selected) {
            this.selected = selected;
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int w = (int) Math.ceil(count <= 0 ? 0 : (count - 1) * spacing + 2 * radius) + getPaddingLeft() + getPaddingRight();
            int h = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cy = getPaddingTop() + radius;
            for (int i = 0; i < count; i++) {
                canvas.drawCircle(getPaddingLeft() + radius + i * spacing, cy, radius, i == selected ? on : off);
            }
        }
    }
}
