/*
 * Plays the rotation and X/Y scale animators together on one AnimatorSet, so the cover turns and
 * shrinks to nothing over duration milliseconds (500 unless a subclass changes it). Listeners
 * added through addListener go to the same set.
 */
package app.transition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import com.zenteno.pengyouwan.ui.gamedetail.transition.TransitionOptions;

/**
 * Animation that rotates the cover 180 degrees and shrinks it.
 */
public class RotateShrinkAnimator implements TransitionCallbacks.TransitionAnimator {

    private AnimatorSet animatorSet = new AnimatorSet();
    protected int duration = 500;

    @Override
    public void startAnimation(TransitionOptions options, ImageView cover) {
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(cover,"rotation",0,180),
                ObjectAnimator.ofFloat(cover,"scaleX",1,0),
                ObjectAnimator.ofFloat(cover,"scaleY",1,0));
        // With AccelerateInterpolator's default factor the fraction is t squared, e.g. at 250 of
        // 500 ms the cover is at 45 degrees and scale 0.75.
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.setDuration(duration).start();
    }

    @Override
    public void addListener(Animator.AnimatorListener listener) {
        if (animatorSet != null) {
            animatorSet.addListener(listener);
        }
    }
}
