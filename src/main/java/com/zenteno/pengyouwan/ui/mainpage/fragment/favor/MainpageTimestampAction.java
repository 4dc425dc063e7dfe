/*
 * Adapts the fragment's rotateSearchKey to the RxJava Action1 type: create(fragment) returns an
 * action holding that fragment, and each value it is called with is passed on as a Long.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.favor;

import rx.functions.Action1;

final class MainpageTimestampAction implements Action1 {
  private final Tab1FragmentMainpage fragment;

  private MainpageTimestampAction(Tab1FragmentMainpage fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Object value) {
    // The cast is to Long, so a boxed Integer item throws ClassCastException here rather than
    // being widened.
    fragment.rotateSearchKey((java.lang.Long) value);
  }

  public static Action1 create(Tab1FragmentMainpage fragment) {
    return new MainpageTimestampAction(fragment);
  }

  private static Action1 newInstance(Tab1FragmentMainpage fragment) {
    return new MainpageTimestampAction(fragment);
  }
}
