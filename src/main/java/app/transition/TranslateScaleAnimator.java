/*
 * Moves the cover by the negated offsets in TransitionOptions while returning its scale to 1. All
 * four animators play together on one AnimatorSet for duration milliseconds (500 unless a subclass
 * changes it).
 */
package app.transition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import com.zenteno.pengyouwan.ui.gamedetail.transition.TransitionOptions;

public class TranslateScaleAnimator implements TransitionCallbacks.TransitionAnimator {
    private AnimatorSet animatorSet = new AnimatorSet();
    protected int duration = 500;

    @Override
    public void startAnimation(TransitionOptions options, ImageView cover) {
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(cover,"translationX",0,-options.offsetX),
                ObjectAnimator.ofFloat(cover,"translationY",0,-options.offsetY),
                ObjectAnimator.ofFloat(cover,"scaleX",1),
                ObjectAnimator.ofFloat(cover,"scaleY",1));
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
