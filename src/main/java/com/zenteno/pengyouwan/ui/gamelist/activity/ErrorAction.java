/*
 * Adapts an RxJava error callback to VerticalGameGroupListActivity: call casts the received object
 * to Throwable and passes it to the activity's showError, so an object of any other type raises
 * ClassCastException.
 */
package com.zenteno.pengyouwan.ui.gamelist.activity;

import rx.functions.Action1;

final class ErrorAction implements Action1 {
  private final VerticalGameGroupListActivity activity;

  private ErrorAction(VerticalGameGroupListActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(final VerticalGameGroupListActivity activity) {
    return new ErrorAction(activity);
  }

  private static Action1 createAlias(VerticalGameGroupListActivity activity) {
      return new ErrorAction(activity);
  }

  @Override
  public void call(Object throwable) {
    activity.showError((Throwable) throwable);
  }
}
