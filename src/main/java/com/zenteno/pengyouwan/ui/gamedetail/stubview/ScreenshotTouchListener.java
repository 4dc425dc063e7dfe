/*
 * Lets ScreenshotStubView.onListTouch act as a View.OnTouchListener, so the owner decides how
 * touch events on the list are handled.
 */
package com.zenteno.pengyouwan.ui.gamedetail.stubview;

import android.view.MotionEvent;
import android.view.View;

final class ScreenshotTouchListener implements View.OnTouchListener {
  private final ScreenshotStubView owner;

  private ScreenshotTouchListener(ScreenshotStubView owner) {
    this.owner = owner;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // Returning true tells Android the owner consumed the event, and returning false lets normal
    // view handling continue.
    return owner.onListTouch(view, event);
  }

  public static View.OnTouchListener create(ScreenshotStubView owner) {
    return new ScreenshotTouchListener(owner);
  }

  private static View.OnTouchListener newInstance(ScreenshotStubView owner) {
    return new ScreenshotTouchListener(owner);
  }
}
