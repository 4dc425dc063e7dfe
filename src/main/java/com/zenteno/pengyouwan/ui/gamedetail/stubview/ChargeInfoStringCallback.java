/*
 * Lets ChargeInfoStubView.chargeByAmount act as a StringCallback, forwarding each string result to
 * it.
 */
package com.zenteno.pengyouwan.ui.gamedetail.stubview;

import callbacks.StringCallback;

final class ChargeInfoStringCallback implements StringCallback {
  private final ChargeInfoStubView owner;

  private ChargeInfoStringCallback(ChargeInfoStubView owner) {
    this.owner = owner;
  }

  @Override
  public void onResult(String s) {
    // The string is passed on as is, with no empty or null check here.
    owner.chargeByAmount(s);
  }

  public static StringCallback create(ChargeInfoStubView owner) {
    return new ChargeInfoStringCallback(owner);
  }

  private static StringCallback newInstance(ChargeInfoStubView owner) {
    return new ChargeInfoStringCallback(owner);
  }
}
