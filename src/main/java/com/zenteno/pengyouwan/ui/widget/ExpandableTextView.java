/*
 * Vertical layout that shows a long text cut to maxLines, with a toggle button and a gradient
 * overlay, and animates between the cut and full height on tap. setText and bindText set
 * needMeasure. The next onMeasure measures the text without a limit; only if it exceeds maxLines
 * does it record the full text height, apply the limit, show the toggle and gradient, and save the
 * collapsed height. A tap flips collapsed and runs ExpandAnimation, which changes this layout's
 * height and the text view's max height each frame while fading the text back to full opacity.
 * bindText keeps per-position states in a caller-owned SparseBooleanArray, so reused list rows
 * restore their state.
 */
package com.zenteno.pengyouwan.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ResourceIds;

public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    private static final String TAG = ExpandableTextView.class.getSimpleName();
    /**
     * Defaults used when attributes are absent: 8 lines, 300 ms, and a starting alpha of 0.7.
     */
    private static final int DEFAULT_MAX_LINES = 8;
    private static final int DEFAULT_ANIM_DURATION = 300;
    private static final float DEFAULT_ALPHA = 0.7f;

    protected TextView textView;
    protected ImageButton toggleButton;
    /**
     * Set by setText. onMeasure runs the line check once per new text and then clears the flag.
     */
    private boolean needMeasure;

    /** 收起时本布局的高度 */
    private int collapsedHeight;

    /** TextView 显示全部文本时的高度 */
    private int textFullHeight;

    /** TextView 是否已折叠 */
    private boolean collapsed = true;

    /** 设定 TextView 显示最大Lines */
    private int maxLines;

    /** expand icon */
    private Drawable expandDrawable;

    /** collapse icon */
    private Drawable collapseDrawable;

    /** 动画时长. */
    private int animDuration;

    /** 文字显示动画开始时的alpha值, 动画过程中逐渐变为1. */
    private float fadeAlpha;

    /**
     * True from a tap until the animation ends. onInterceptTouchEvent returns it so children get
     * no touches mid-animation.
     */
    private boolean animating;

    /** 在列表中的位置, 用于保存折叠状态 */
    private int position;

    /** TextView 展开/隐藏状态监听器 */
    private OnExpandStateChangeListener expandListener;

    /**
     * Caller-owned map from list position to the collapsed flag. It stays null until bindText is
     * called, and until then taps record no state.
     */
    private SparseBooleanArray expandStates;

    /** 渐变效果 */
    private View gradientView;

    /** TextView 底部与本布局底部的间距 */
    private int textOffset;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    /** 设置Orientation only for VERTICAL content layout. */
    @Override
    public void setOrientation(int orientation) {
        // readAttributes sets VERTICAL through this method, so this check also runs during
        // construction.
        if (LinearLayout.HORIZONTAL == orientation) {
            throw new IllegalArgumentException("ExpandableTextView only supports Vertical Orientation.");
        }
        super.setOrientation(orientation);
    }

    /** 点击事件 */
    @Override
    public void onClick(View view) {
        // Both the text view and the toggle route here. Taps are ignored while the text fits,
        // because onMeasure keeps the toggle GONE in that case.
        if (toggleButton.getVisibility() != View.VISIBLE) {
            return;
        }

        collapsed = !collapsed;
        toggleButton.setImageDrawable(collapsed ? expandDrawable : collapseDrawable);

        if (expandStates != null) expandStates.put(position, collapsed);

        animating = true;

        Animation animation;
        if (collapsed) {
            // Collapsing animates back to the height saved by onMeasure. Expanding grows by the
            // hidden part: height 200 with full text 400 and visible text 160 targets 200 + 400 -
            // 160 = 440.
            animation = new ExpandAnimation(this, getHeight(), collapsedHeight);
        } else {
            animation = new ExpandAnimation(this, getHeight(), getHeight() + textFullHeight - textView.getHeight());
        }

        animation.setFillAfter(true);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The text starts dimmed at fadeAlpha; applyTransformation brings it back to 1.
                setViewAlpha(textView, fadeAlpha);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                clearAnimation();
                animating = false;

                // notify the listener
                if (expandListener != null) {
                    // The listener receives the new expanded state, which is the inverse of
                    // collapsed.
                    expandListener.onExpandStateChanged(textView, !collapsed);
                }

                // The gradient is visible only in the collapsed state.
                gradientView.setVisibility(collapsed ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Any running animation is cancelled first so two height animations never run at once.
        clearAnimation();
        startAnimation(animation);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return animating;
    }

    @Override
    protected void onFinishInflate() {
        // Children exist only after inflation, so ids are looked up here. setText and bindText
        // need these views, so they must not be called before inflation finishes.
        findViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without new text, or while the view is gone, measuring is ordinary and the line limit
        // set last time stays.
        if (!needMeasure || this.getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        needMeasure = false;
        // Setup with optimistic case
        toggleButton.setVisibility(GONE);
        textView.setMaxLines(Integer.MAX_VALUE);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // For example, with maxLines 8 and 5 lines of text, everything shows and the toggle stays
        // GONE.
        if (textView.getLineCount() <= maxLines) {

            // 文字不超过最大行数时隐藏渐变
            gradientView.setVisibility(View.INVISIBLE);
        } else {
            // Doesn't fit in collapsed mode. Collapse text view as needed.
            // Since the text view is laid out and measured , we can get the positions of each line
            // 折叠文字
            textFullHeight = getTextHeight(textView);

            // The full height is recorded before the limit is applied. An expanded row gets no
            // limit, so it stays open after a rebind.
            if (collapsed) {

                textView.setMaxLines(maxLines);
            }
            // Show toggle button and gradient view
            toggleButton.setVisibility(View.VISIBLE);
            // Showing the toggle and gradient changes the children's sizes, so the layout is
            // measured a second time.
            gradientView.setVisibility(View.VISIBLE);

            // Re-measure with new setup
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            // collapsedHeight is the target for collapse animations. textOffset is read through
            // post because heights from layout are not set during measure.
            if (collapsed) {

                // Gets the margin between the TextView's bottom and the ViewGroup's bottom
                textView.post(this::computeTextOffset);
                // Saves the collapsed height of this ViewGroup
                collapsedHeight = getMeasuredHeight();
            }
        }
    }

    /**
     * Layout height 300 with text height 260 gives an offset of 40, the part of the layout that is
     * not text.
     */
    final void computeTextOffset() {
        // Gets the margin between the TextView's bottom and the ViewGroup's bottom
        textOffset = getHeight() - textView.getHeight();
    }

    /** set listener for TextView expand state */
    public void setOnExpandStateChangeListener(@Nullable OnExpandStateChangeListener listener) {
        expandListener = listener;
    }

    /** set a text */
    public void setText(@Nullable CharSequence text) {
        // The flag is set first so the layout change below runs the line check. Empty or null text
        // hides the whole layout.
        needMeasure = true;
        textView.setText(text);
        setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** set desc text */
    public void bindText(@Nullable CharSequence text, @NonNull SparseBooleanArray collapsedStatus, int position) {
        this.expandStates = collapsedStatus;
        this.position = position;

        // Positions missing from the map start collapsed.
        boolean isCollapsed = collapsedStatus.get(position, true);
        // A running animation from a reused row is stopped before its state is restored.
        this.clearAnimation();
        this.collapsed = isCollapsed;
        toggleButton.setImageDrawable(collapsed ? expandDrawable : collapseDrawable);
        setText(text);
        // Restores wrap content, undoing the fixed height ExpandAnimation left in the layout
        // params.
        getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        requestLayout();
    }

    /** Returns the text that will be displayed by the TextView. */
    @Nullable
    public CharSequence getText() {
        // Returns an empty string until the text view has been found.
        return textView == null ? "" : textView.getText();
    }

    private void readAttributes(AttributeSet attrs) {
        // Indexes follow the styleable array: max lines, duration, starting alpha, expand icon and
        // collapse icon.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, ResourceIds.StyleableAttrs.ExpandableTextView);

        maxLines = typedArray.getInt(0, DEFAULT_MAX_LINES);
        animDuration = typedArray.getInt(1, DEFAULT_ANIM_DURATION);
        fadeAlpha = typedArray.getFloat(2, DEFAULT_ALPHA);
        expandDrawable = typedArray.getDrawable(3);
        collapseDrawable = typedArray.getDrawable(4);

        if (expandDrawable == null) {
            expandDrawable = getDrawableCompat(getContext(), R.mipmap.img_arrow_down_36);
        }
        if (collapseDrawable == null) {
            collapseDrawable = getDrawableCompat(getContext(), R.mipmap.img_arrow_up_36);
        }
        typedArray.recycle();

        setOrientation(LinearLayout.VERTICAL);
        // The view starts hidden; setText shows it once the text is non-empty.
        setVisibility(GONE);
    }

    private void findViews() {
        // These ids must exist among the inflated children with these types, or the casts throw.
        textView = (TextView) findViewById(R.id.tv_gameversion_desc);
        textView.setOnClickListener(this);
        toggleButton = (ImageButton) findViewById(R.id.view_bottom_line);
        toggleButton.setImageDrawable(collapsed ? expandDrawable : collapseDrawable);

        toggleButton.setOnClickListener(this);
        gradientView = findViewById(R.id.view_gradient);
    }

// --------------------------------------------------------------------------- 工具方法

    /** Checks the device version >= Android 3.0 */
    private static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    /** Checks the device version >= Android 5.0  */
    private static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /** Sets the alpha of a view.
     * Android 3.0 以下用动画实现. */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static void setViewAlpha(View v, float alpha) {
        // View.setAlpha is absent before API 11, so there a zero-length alpha animation with
        // fill-after holds the alpha.
        if (hasHoneycomb()) {
            v.setAlpha(alpha);
        } else {
            AlphaAnimation animation = new AlphaAnimation(alpha, alpha);
            animation.setDuration(0);
            animation.setFillAfter(true);
            v.startAnimation(animation);
        }
    }

    /** support Picture display's API. */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static Drawable getDrawableCompat(@NonNull Context context, @DrawableRes int drawableId) {
        final Resources resources = context.getResources();
        // The theme-aware getDrawable overload exists from API 21.
        if (hasLollipop()) {
            return resources.getDrawable(drawableId, context.getTheme());
        } else {
            return resources.getDrawable(drawableId);
        }
    }

    /** 获取 TextView 显示全部文本的高度 (包含上下 padding)
     *
     * @param textView
     * @return
     */
    private static int getTextHeight(@NonNull TextView textView) {
        // The top of the line after the last equals the height of all lines: 12 lines of 20px give
        // 240, plus the top and bottom compound padding. The text view must already be laid out.
        return textView.getLayout().getLineTop(textView.getLineCount()) + (textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom());
    }

// --------------------------------------------------------------------------- 内部接口/类

    /* Animation for expansion/collapse */
    class ExpandAnimation extends Animation {

        private final View target;
        private final int startHeight;
        private final int endHeight;

        public ExpandAnimation(View target, int startHeight, int endHeight) {
            this.target = target;
            this.startHeight = startHeight;
            this.endHeight = endHeight;
            // The duration comes from the outer view's attribute.
            setDuration(animDuration);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {

            // Linear interpolation between the heights: from 200 to 440 at 0.5 gives 320.
            final int newHeight = (int) (startHeight + (endHeight - startHeight) * interpolatedTime);

            // The text view's max height follows, minus the non-text offset: 320 - 40 = 280.
            textView.setMaxHeight(newHeight - textOffset);

            // 文字透明度逐渐恢复
            if (Float.compare(fadeAlpha, 1f) != 0) {
                // Starting from 0.7, the alpha at halfway is 0.7 + 0.3 × 0.5 = 0.85.
                setViewAlpha(textView, fadeAlpha + ((1f - fadeAlpha) * interpolatedTime));
            }
            // The height is written into the layout params and laid out again each frame; bindText
            // later resets it to wrap content.
            target.getLayoutParams().height = newHeight;
            target.requestLayout();
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }

        @Override
        public boolean willChangeBounds() {
            // Tells the framework this animation changes the view's bounds.
            return true;
        }
    }

    /** TextView expand listener. */
    public interface OnExpandStateChangeListener {

        /** 展开状态改变监听器 */
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }
}
