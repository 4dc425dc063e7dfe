package app.transition;

import android.animation.Animator;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.zenteno.pengyouwan.ui.gamedetail.transition.TransitionOptions;
import com.zenteno.pengyouwan.ui.gamedetail.transition.scenes.ScenesView;

/**
 * 回调接口
 */

public interface TransitionCallbacks {

    /**
     * Runs a transition on the cover image. The animators here each keep one animator set per
     * instance, so listeners and repeated starts all act on that same set.
     */
    interface TransitionAnimator {
        /**
         * Starts the animation on the cover image.
         */
        void startAnimation(TransitionOptions options, ImageView cover);

        /**
         * @param listener The listener to be added to the current set of listeners for this animation.
         */
        void addListener(Animator.AnimatorListener listener);

    }

    /**
     * Shows or hides scene views around a transition. The extra view argument may be null, and the
     * implementation here ignores a null view.
     */
    interface SceneVisibilityCallback {
        /**
         * Call this when the scenes are expected to be shown.
         */
        void showView(TransitionOptions options, ImageView cover, ScenesView scenesView, @Nullable View view);


        /**
         * Call this when the scenes are expected to be hidden.
         */
        void hideView(TransitionOptions options, ImageView cover, ScenesView scenesView, @Nullable View view);

    }
}
