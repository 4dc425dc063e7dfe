/*
 * Makes PopupWindow dim the host Activity window while it is shown. Each show override and dismiss
 * calls the platform method, then starts a new ValueAnimator whose frames write the window alpha
 * through setWindowAlpha. The backgroundDrawable field is shared by setOutsideTouchable and
 * setBackgroundDrawable, so a drawable is remembered but handed to the platform only while outside
 * touches are enabled.
 */
package com.zenteno.pengyouwan.ui.personalcenter.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * @description 带启动/消失动画的 PopupWindow
 */

public class AnimatedPopupWindow extends PopupWindow {

    /** 窗口背景色渐变比例 */
    private float scale = 0.88f;
    /** PopupWindow 的背景 */
    private Drawable backgroundDrawable;
    /** PopupWindow 绑定的 context */
    private Context context;

    /**
     * The context is stored before initDefaults runs; setWindowAlpha later casts it to Activity,
     * so the show and dismiss animations need an Activity here.
     */
    public AnimatedPopupWindow(Context context) {
        super();

        this.context = context;

        initDefaults();
    }

    /**
     * 设置窗口外部是否隐藏PopupWindow
     * @param touchable TRUE :点击外部隐藏 FALSE : 点击不隐藏.
     */
    @Override
    public void setOutsideTouchable(boolean touchable) {

        super.setOutsideTouchable(touchable);
        // When outside touches close the popup, a non-null background is applied, falling back to
        // a transparent ColorDrawable; otherwise the platform gets a null background while the
        // stored drawable is kept for later.
        if (touchable) {
            if (backgroundDrawable == null) backgroundDrawable = new ColorDrawable(Color.TRANSPARENT);
            super.setBackgroundDrawable(backgroundDrawable);
        } else {
            super.setBackgroundDrawable(null);
        }
    }

    /**
     * 设置PopupWindow 背景.
     *
     * @param background 背景
     */
    @Override
    public void setBackgroundDrawable(Drawable background) {
        // The drawable is only stored here, and re-running setOutsideTouchable with the current
        // flag decides whether it reaches the platform. Example: with outside touch off,
        // setBackgroundDrawable(d) stores d and applies null, and a later
        // setOutsideTouchable(true) applies d.
        this.backgroundDrawable = background;
        setOutsideTouchable(isOutsideTouchable());
    }

    /**
     * 设置默认属性
     */
    private void initDefaults() {
        // popupwindow显示动画效果
        setAnimationStyle(android.R.style.Animation_Dialog);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // Turning outside touch on here installs the transparent fallback background, so a new
        // popup closes on outside taps without any background being set.
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /**
     * 设置PopupWindow 内容界面.
     *
     * @param contentView 内容contentview
     */
    @Override
    public void setContentView(View contentView) {
        if (null != contentView) {
            // A measure spec of 0 is UNSPECIFIED with size 0, so the view takes its natural size
            // and its measured width and height can be read before the popup is shown.
            contentView.measure(0, 0);
            super.setContentView(contentView);

            // 监听
            setupKeyListener(contentView);
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * 显示popupWindow
     * @param parent 父组件
     * @param gravity 其他 gravity
     * @param padding_x
     * @param padding_y
     */
    @Override
    public void showAtLocation(View parent, int gravity, int padding_x, int padding_y) {
        super.showAtLocation(parent, gravity, padding_x, padding_y);
        createShowAnimator().start();
    }

    /**
     * 显示popupWindow
     * @param anchor 一般为控件 在anchor控件下方切callout顶部对齐showAsDropDown(view)
     */
    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        createShowAnimator().start();
    }

    /**
     * 显示popupWindow
     * @param xoffset 横向偏移
     * @param yoffset 纵向偏移
     */
    @Override
    public void showAsDropDown(View anchor, int xoffset, int yoffset) {
        super.showAsDropDown(anchor, xoffset, yoffset);
        createShowAnimator().start();
    }

    /**
     * 显示popupWindow
     * @param xoffset 横向偏移
     * @param yoffset 纵向偏移
     */
    @Override
    public void showAsDropDown(View anchor, int xoffset, int yoffset, int gravity) {
        super.showAsDropDown(anchor, xoffset, yoffset, gravity);
        createShowAnimator().start();
    }

    /**
     * 隐藏popupWindow
     */
    @Override
    public void dismiss() {
        super.dismiss();

        // The platform dismiss is called first, and then the host window is animated from scale
        // back to full alpha over 320 ms.
        createDismissAnimator().start();
    }

    /**
     * 创建popupWindow 显示时的动画
     */
    private ValueAnimator createShowAnimator() {
        // Each call builds a new animator: alpha goes from 1.0 to 0.88 over 360 ms, leaving the
        // host window at 0.88 when it ends.
        ValueAnimator animator = ValueAnimator.ofFloat(1.0F, scale);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                setWindowAlpha(value);
            }
        });
        animator.setDuration(360);
        return animator;
    }

    /**
     * 创建popupWindow 消失时的动画
     */
    private ValueAnimator createDismissAnimator() {
        ValueAnimator animator = ValueAnimator.ofFloat(scale, 1.0F);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float)animation.getAnimatedValue();
                setWindowAlpha(value);
            }
        });
        animator.setDuration(320);
        return animator;
    }

    /**
     * 监听手机回退键
     */
    private void setupKeyListener(View contentView) {
        if (contentView != null) {
            // The content view must be focusable, including in touch mode, to receive key events
            // through the OnKeyListener.
            contentView.setFocusable(true);
            contentView.setFocusableInTouchMode(true);

            contentView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {

                    boolean res = false;
                    switch (keyCode) {
                        // Every back-key event, whatever its action, dismisses the popup and is
                        // consumed; other keys return false so normal handling continues.
                        case KeyEvent.KEYCODE_BACK:
                            dismiss();
                            res = true;
                            break;
                    }
                    return res;
                }
            });
        }
    }

    /**
     * 设置窗口背景色渐变
     * @param alpha
     */
    private void setWindowAlpha(float alpha) {
        // Writes alpha into the Activity window's layout params and reapplies them, so the whole
        // Activity window changes opacity, not the popup.
        Window window = ((Activity) getContext()).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }
}
