/*
 * Lets ChargeInfoStubView.onAccountSelected act as a ViewItemClickListener, forwarding each
 * click's view and data.
 */
package com.zenteno.pengyouwan.ui.gamedetail.stubview;

import android.view.View;

import callbacks.ViewItemClickListener;

final class ChargeViewClickCallback implements ViewItemClickListener {
  private final ChargeInfoStubView owner;

  private ChargeViewClickCallback(ChargeInfoStubView owner) {
    this.owner = owner;
  }

  @Override
  public void onItemClick(View view, Object data) {
    // The owner receives the view and data unchanged and must cast the data object itself.
    owner.onAccountSelected(view, data);
  }

  public static ViewItemClickListener create(ChargeInfoStubView owner) {
    return new ChargeViewClickCallback(owner);
  }

  private static ViewItemClickListener newInstance(ChargeInfoStubView owner) {
    return new ChargeViewClickCallback(owner);
  }
}
