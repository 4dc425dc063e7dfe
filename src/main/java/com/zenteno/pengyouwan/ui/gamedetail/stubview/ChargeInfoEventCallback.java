/*
 * Lets ChargeInfoStubView.onProductSelected act as a ViewItemClickListener, forwarding each item
 * click's view and data unchanged.
 */
package com.zenteno.pengyouwan.ui.gamedetail.stubview;

import android.view.View;

import callbacks.ViewItemClickListener;

final class ChargeInfoEventCallback implements ViewItemClickListener {
  private final ChargeInfoStubView owner;

  private ChargeInfoEventCallback(ChargeInfoStubView owner) {
    this.owner = owner;
  }

  @Override
  public void onItemClick(View view, Object data) {
    // The data object goes through untyped, so the owner must cast it to whatever the list
    // supplies.
    owner.onProductSelected(view, data);
  }

  public static ViewItemClickListener create(ChargeInfoStubView owner) {
    return new ChargeInfoEventCallback(owner);
  }

  private static ViewItemClickListener newInstance(ChargeInfoStubView owner) {
    return new ChargeInfoEventCallback(owner);
  }
}
