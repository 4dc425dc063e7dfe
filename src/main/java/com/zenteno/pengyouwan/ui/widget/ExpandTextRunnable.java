/*
 * Wraps a call to the given ExpandableTextView's computeTextOffset in a Runnable, so the call can
 * be queued, for example with View.post, and run later.
 */
package com.zenteno.pengyouwan.ui.widget;

final class ExpandTextRunnable implements Runnable {
    private final ExpandableTextView textView;

    private ExpandTextRunnable(ExpandableTextView textView) {
        this.textView = textView;
    }

    public static Runnable of(ExpandableTextView textView) {
        return new ExpandTextRunnable(textView);
    }

    @Override
    public void run() {
        textView.computeTextOffset();
    }
}
