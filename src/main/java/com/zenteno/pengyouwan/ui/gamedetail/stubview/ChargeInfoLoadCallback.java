/*
 * Lets ChargeInfoStubView.onLoadComplete act as an RxJava Action1 result handler, passing each
 * emitted value on to it.
 */
package com.zenteno.pengyouwan.ui.gamedetail.stubview;

import rx.functions.Action1;

final class ChargeInfoLoadCallback implements Action1 {
  private final ChargeInfoStubView owner;

  private ChargeInfoLoadCallback(ChargeInfoStubView owner) {
    this.owner = owner;
  }

  @Override
  public void call(Object result) {
    // The result stays untyped, so the owner decides how to cast it.
    owner.onLoadComplete(result);
  }

  public static Action1 create(ChargeInfoStubView owner) {
    return new ChargeInfoLoadCallback(owner);
  }

  private static Action1 newInstance(ChargeInfoStubView owner) {
    return new ChargeInfoLoadCallback(owner);
  }
}
