/*
 * Holds a popup, a view and a radius, and when run calls the popup's createReveal on that view.
 * startReveal posts it to the popup content so the reveal starts on a later pass of the UI thread.
 */
package com.zenteno.pengyouwan.ui.widget;

import android.view.View;

final class RevealRunnable implements Runnable {
    private final AnchoredPopupWindow popup;
    private final View anchor;
    private final float radius;

    private RevealRunnable(AnchoredPopupWindow popup, View anchor, float radius) {
        this.popup = popup;
        this.anchor = anchor;
        this.radius = radius;
    }

    public static Runnable of(AnchoredPopupWindow popup, View anchor, float radius) {
        return new RevealRunnable(popup, anchor, radius);
    }

    @Override
    public void run() {
        popup.createReveal(anchor, radius);
    }
}
