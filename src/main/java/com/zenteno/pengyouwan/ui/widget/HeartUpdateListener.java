/*
 * Forwards each frame of the heart's path animation to HeartAnimator.applyAnimatedPosition, which
 * reads the animated PointF and moves the held heart view to it.
 */
package com.zenteno.pengyouwan.ui.widget;

import android.animation.ValueAnimator;

final class HeartUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final HeartImageView heartView;

    private HeartUpdateListener(HeartImageView heartView) {
        this.heartView = heartView;
    }

    public static ValueAnimator.AnimatorUpdateListener of(HeartImageView heartView) {
        return new HeartUpdateListener(heartView);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        HeartAnimator.applyAnimatedPosition(heartView, animation);
    }
}
