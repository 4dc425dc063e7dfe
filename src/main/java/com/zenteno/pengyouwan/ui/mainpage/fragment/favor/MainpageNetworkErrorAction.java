/*
 * Adapts the fragment's onLoadError to the RxJava Action1 type, so an error callback built with
 * create(fragment) hands each Throwable straight to that fragment.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.favor;

import rx.functions.Action1;

final class MainpageNetworkErrorAction implements Action1 {
  private final Tab1FragmentMainpage fragment;

  private MainpageNetworkErrorAction(Tab1FragmentMainpage fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Object value) {
    // The value is cast to Throwable; any other object throws ClassCastException instead of
    // reaching onLoadError.
    fragment.onLoadError((java.lang.Throwable) value);
  }

  public static Action1 create(Tab1FragmentMainpage fragment) {
    return new MainpageNetworkErrorAction(fragment);
  }

  private static Action1 newInstance(Tab1FragmentMainpage fragment) {
    return new MainpageNetworkErrorAction(fragment);
  }
}
