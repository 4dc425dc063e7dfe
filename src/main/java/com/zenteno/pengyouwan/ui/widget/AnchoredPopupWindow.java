/*
 * Shows a PopupWindow next to an anchor view: showAtAnchor measures the content, turns the
 * requested vertical and horizontal alignment into x and y offsets, and passes them to
 * PopupWindowCompat.showAsDropDown, whose offsets count from the anchor's bottom-left corner. The
 * vertical alignment is kept in gravity so that createReveal, run later through a posted
 * RevealRunnable, can start its circular reveal from the content's top or bottom. The reveal runs
 * only when clippingEnabled is true on Lollipop or later.
 */
package com.zenteno.pengyouwan.ui.widget;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.widget.PopupWindowCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.PopupWindow;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AnchoredPopupWindow extends PopupWindow {

    /**
     * Gate for the circular reveal in showAtAnchor; when false the popup simply appears.
     */
    private boolean clippingEnabled = false;
    /**
     * Last vertical alignment given to showAtAnchor, read by createReveal to pick the reveal's
     * starting edge.
     */
    private int gravity;

    @Retention(RetentionPolicy.SOURCE)
    public @interface VerticalAlign {
        int TOP = 0;
        int BOTTOM = 1;
        int CENTER = 2;
        int ABOVE = 3;
        int BELOW = 4;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface HorizontalAlign {
        int LEFT = 0;
        int CENTER = 1;
        int RIGHT = 2;
        int OUTSIDE_LEFT = 3;
        int OUTSIDE_RIGHT = 4;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public AnchoredPopupWindow(Context contentView, AttributeSet attrs, int defStyleAttr,
                               int defStyleRes) {
        super(contentView, attrs, defStyleAttr, defStyleRes);
    }

    public AnchoredPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    public void show(@NonNull View anchor, @VerticalAlign int verticalAlign,
                     @HorizontalAlign int horizontalAlign) {
        showAtAnchor(anchor, verticalAlign, horizontalAlign, 0, 0);
    }

    public void showAtAnchor(@NonNull View anchor, @VerticalAlign int verticalAlign,
                             @HorizontalAlign int horizontalAlign, int xOff, int yOff) {
        View contentView = getContentView();

        // we have to measure this view to know how big it is
        // it seems contradictory to call measure on a view that's not
        // in the view hierarchy yet, but this command will actually
        // trigger a call to onMeasure, even though it seems like it shouldn't
        contentView.measure(View.MeasureSpec.UNSPECIFIED, 0);

        // get the width and height of the view that was measured
        int viewWidth = contentView.getMeasuredWidth();
        // Both measure specs are View.MeasureSpec.UNSPECIFIED with size 0, so these are the
        // content's unconstrained natural size, not the size the popup window finally gives it.
        int viewHeight = contentView.getMeasuredHeight();


        gravity = verticalAlign;
        // calculate y offset based on vertical alignment
        switch (verticalAlign) {
            // Centres the popup vertically on the anchor: an anchor 100 high and content 40 high
            // give yOff -= 70, so the popup top sits 30 below the anchor top and both centres line
            // up.
            case VerticalAlign.TOP:
                int anchorHalfHeight = anchor.getHeight() / 2;
                int contentHalfHeight = viewHeight / 2;
                yOff -= anchorHalfHeight + contentHalfHeight;
                break;

            // Moves the popup up by its own height plus the anchor's, so its bottom edge meets the
            // anchor's top.
            case VerticalAlign.BOTTOM:
                yOff -= (viewHeight + anchor.getHeight());
                break;

            // The popup top lines up with the anchor top.
            case VerticalAlign.ABOVE:
                yOff -= anchor.getHeight();
                break;

            // The popup bottom lines up with the anchor bottom.
            case VerticalAlign.BELOW:
                yOff -= viewHeight;
                break;
            // CENTER and any other value keep yOff, so the popup drops just below the anchor.
            default:
                break;
        }

        // calculate x offset based on horizontal alignment
        switch (horizontalAlign) {
            // Centres the popup horizontally on the anchor: an anchor 100 wide and content 60 wide
            // give xOff += 20.
            case HorizontalAlign.LEFT:
                xOff += anchor.getWidth() / 2 - viewWidth / 2;
                break;

            // Shifts left by the full content width, so the popup's right edge meets the anchor's
            // left edge.
            case HorizontalAlign.CENTER:
                xOff -= viewWidth;
                break;

            // The popup starts at the anchor's right edge.
            case HorizontalAlign.RIGHT:
                xOff += anchor.getWidth();
                break;

            // Right edges line up: an anchor 100 wide and content 160 wide give xOff -= 60.
            case HorizontalAlign.OUTSIDE_RIGHT:
                xOff -= viewWidth - anchor.getWidth();
                break;

            // OUTSIDE_LEFT and any other value keep xOff, so the left edges line up.
            default:
                break;
        }

        PopupWindowCompat.showAsDropDown(this, anchor, xOff, yOff, 0);

        if (clippingEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startReveal(contentView, anchor, xOff, yOff);
        }

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void startReveal(View contentView, View anchor, int xOff, int yOff) {
        // The reveal is posted so it runs after the show call returns. The anchor's diagonal is
        // the base radius, so a 30 by 40 anchor gives 50.
        contentView.post(RevealRunnable.of(this, contentView, (float) Math.hypot(anchor.getWidth(), anchor.getHeight())));
    }

    /**
     * Reveals the view from its left edge at its top, or at its bottom when gravity is BOTTOM
     * (popup above the anchor). The reveal grows from 0 to 200 plus radius over 200 ms, so radius
     * 50 ends at 250.
     */
    final void createReveal(View view, float radius) {
        int centerX = view.getLeft();
        int centerY = 0;
        if (gravity == VerticalAlign.BOTTOM) {
            centerY = view.getBottom();
        } else {
            centerY = view.getTop();
        }
        Animator animator = ViewAnimationUtils.createCircularReveal(view, centerX , centerY,
                0.0F, 200.0f + radius);
        animator.setDuration(200);
        animator.start();
    }
}
