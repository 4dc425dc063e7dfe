/*
 * Defers delivery of a list until subscription: an Observable created from this OnSubscribe hands
 * the captured list and each new subscriber to ChargeInfoStubView.finishLoad.
 */
package com.zenteno.pengyouwan.ui.gamedetail.stubview;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

final class ChargeInfoListCallback implements Observable.OnSubscribe {
  private final ChargeInfoStubView owner;
  private final ArrayList list;

  private ChargeInfoListCallback(ChargeInfoStubView owner, ArrayList list) {
    this.owner = owner;
    // The reference is kept rather than copied, so later changes to the list show up in later
    // subscriptions.
    this.list = list;
  }

  @Override
  public void call(Object subscriber) {
    // Runs once per subscription, and every subscriber receives the same list instance.
    owner.finishLoad(list, (Subscriber) subscriber);
  }

  public static Observable.OnSubscribe create(ChargeInfoStubView owner, ArrayList list) {
    return new ChargeInfoListCallback(owner, list);
  }

  private static Observable.OnSubscribe newInstance(ChargeInfoStubView owner, ArrayList list) {
    return new ChargeInfoListCallback(owner, list);
  }
}
