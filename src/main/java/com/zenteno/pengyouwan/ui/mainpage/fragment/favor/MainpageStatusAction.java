/*
 * Adapts the fragment's showContent to the RxJava Action1 type: create(fragment) returns an action
 * holding that fragment, and each value it is called with is passed on as an Integer.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.favor;

import rx.functions.Action1;

final class MainpageStatusAction implements Action1 {
  private final Tab1FragmentMainpage fragment;

  private MainpageStatusAction(Tab1FragmentMainpage fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Object value) {
    // An item that is not an Integer throws ClassCastException here before the fragment sees it.
    fragment.showContent((java.lang.Integer) value);
  }

  public static Action1 create(Tab1FragmentMainpage fragment) {
    return new MainpageStatusAction(fragment);
  }

  private static Action1 newInstance(Tab1FragmentMainpage fragment) {
    return new MainpageStatusAction(fragment);
  }
}
