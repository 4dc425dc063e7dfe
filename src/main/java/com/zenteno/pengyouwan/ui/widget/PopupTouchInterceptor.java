/*
 * A single shared touch listener for download popups that returns DownloadPopupMenu.consumeTouch's
 * result, false, so it never consumes a touch itself.
 */
package com.zenteno.pengyouwan.ui.widget;

import android.view.MotionEvent;
import android.view.View;

final class PopupTouchInterceptor implements View.OnTouchListener {
    private PopupTouchInterceptor() {
    }

    private static final PopupTouchInterceptor INSTANCE = new PopupTouchInterceptor();

    public static View.OnTouchListener getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return DownloadPopupMenu.consumeTouch(v, event);
    }
}
