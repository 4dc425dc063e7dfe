/*
 * Lets ScreenshotStubView.onItemClick act as a ViewItemClickListener for screenshots, forwarding
 * each click's view and data.
 */
package com.zenteno.pengyouwan.ui.gamedetail.stubview;

import android.view.View;

import callbacks.ViewItemClickListener;

final class ScreenshotClickCallback implements ViewItemClickListener {
  private final ScreenshotStubView owner;

  private ScreenshotClickCallback(ScreenshotStubView owner) {
    this.owner = owner;
  }

  @Override
  public void onItemClick(View view, Object data) {
    // The owner must cast the data object to the type of item the screenshot list supplies.
    owner.onItemClick(view, data);
  }

  public static ViewItemClickListener create(ScreenshotStubView owner) {
    return new ScreenshotClickCallback(owner);
  }

  private static ViewItemClickListener newInstance(ScreenshotStubView owner) {
    return new ScreenshotClickCallback(owner);
  }
}
