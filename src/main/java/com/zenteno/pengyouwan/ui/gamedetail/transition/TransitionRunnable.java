/*
 * Holds the arguments of one enter transition until the content group's message queue reaches it,
 * then calls the helper's package-private startEnterAnimation with them; create only wraps the
 * private constructor through createLater.
 */
package com.zenteno.pengyouwan.ui.gamedetail.transition;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

final class TransitionRunnable implements Runnable {
    private final ActivityTransitionHelper helper;
    private final Activity activity;
    private final ViewGroup contentGroup;
    private final ImageView imageView;
    private final TransitionOptions options;

    private TransitionRunnable(ActivityTransitionHelper helper, Activity activity, ViewGroup contentGroup, ImageView imageView, TransitionOptions options) {
        this.helper = helper;
        this.activity = activity;
        this.contentGroup = contentGroup;
        this.imageView = imageView;
        this.options = options;
    }

    public static Runnable create(ActivityTransitionHelper helper, Activity activity, ViewGroup contentGroup, ImageView imageView, TransitionOptions options) {
        Runnable runnable = createLater(helper, activity, contentGroup, imageView, options);
        return runnable;
    }

    private static Runnable createLater(ActivityTransitionHelper helper, Activity activity, ViewGroup contentGroup, ImageView imageView, TransitionOptions options) {
        return new TransitionRunnable(helper, activity, contentGroup, imageView, options);
    }

    @Override
    public void run() {
        // Runs on the UI thread because it is posted to a view; all five references, the activity
        // included, stay held until then.
        this.helper.startEnterAnimation(this.activity, this.contentGroup, this.imageView, this.options);
    }
}
