/*
 * Adapts an RxJava success callback to VerticalGameGroupListActivity: call casts the emitted
 * object to a raw List and passes it to showGroups. A value that is not a List raises
 * ClassCastException, and element types are not checked here.
 */
package com.zenteno.pengyouwan.ui.gamelist.activity;

import java.util.List;

import rx.functions.Action1;

final class GroupListAction implements Action1 {
  private final VerticalGameGroupListActivity activity;

  private GroupListAction(VerticalGameGroupListActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(final VerticalGameGroupListActivity activity) {
    return new GroupListAction(activity);
  }

  private static Action1 createAlias(VerticalGameGroupListActivity activity) {
      return new GroupListAction(activity);
  }

  @Override
  public void call(Object groups) {
    activity.showGroups((List) groups);
  }
}
