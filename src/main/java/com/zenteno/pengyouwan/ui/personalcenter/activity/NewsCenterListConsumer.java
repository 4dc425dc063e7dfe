/*
 * Turns an RxJava success callback into a call to NewsCenterActivity.addNews. The private
 * constructor leaves create as the only way to build one.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import java.util.List;
import rx.functions.Action1;

// Hands a loaded news list back to the activity.
final class NewsCenterListConsumer implements Action1 {
  private final NewsCenterActivity activity;

  private NewsCenterListConsumer(NewsCenterActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(NewsCenterActivity activity) {
    return new NewsCenterListConsumer(activity);
  }

  @Override
  public void call(Object newsList) {
    // The raw Action1 passes an Object. Any value that is not a List throws a ClassCastException,
    // while null reaches addNews unchanged.
    activity.addNews((List) newsList);
  }
}
