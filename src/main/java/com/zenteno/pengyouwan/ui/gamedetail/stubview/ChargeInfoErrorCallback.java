/*
 * Lets ChargeInfoStubView.logError act as an RxJava Action1 error handler, passing each received
 * object on to it.
 */
package com.zenteno.pengyouwan.ui.gamedetail.stubview;

import rx.functions.Action1;

final class ChargeInfoErrorCallback implements Action1 {
  private final ChargeInfoStubView owner;

  private ChargeInfoErrorCallback(ChargeInfoStubView owner) {
    this.owner = owner;
  }

  @Override
  public void call(Object throwable) {
    // The cast throws ClassCastException if anything other than a Throwable is delivered.
    owner.logError((Throwable) throwable);
  }

  public static Action1 create(ChargeInfoStubView owner) {
    return new ChargeInfoErrorCallback(owner);
  }

  private static Action1 newInstance(ChargeInfoStubView owner) {
    return new ChargeInfoErrorCallback(owner);
  }
}
