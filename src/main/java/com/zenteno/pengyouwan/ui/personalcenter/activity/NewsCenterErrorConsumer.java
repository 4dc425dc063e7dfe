/*
 * Turns an RxJava failure callback into a call to NewsCenterActivity.onError. The private
 * constructor leaves create as the only way to build one.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import rx.functions.Action1;

// Hands a loading error back to the activity.
final class NewsCenterErrorConsumer implements Action1 {
  private final NewsCenterActivity activity;

  private NewsCenterErrorConsumer(NewsCenterActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(NewsCenterActivity activity) {
    return new NewsCenterErrorConsumer(activity);
  }

  @Override
  public void call(Object error) {
    // The raw Action1 passes an Object, so any value that is not a Throwable fails here with a
    // ClassCastException.
    activity.onError((Throwable) error);
  }
}
