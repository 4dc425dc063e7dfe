/*
 * Rx Action1 that casts every emitted value to Throwable and passes it to the fragment's onError;
 * a non-Throwable value fails with ClassCastException.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.game;

final class MainpageErrorAction3 implements rx.functions.Action1 {
  private final Tab2FragmentMainpage fragment;

  private MainpageErrorAction3(Tab2FragmentMainpage fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Object value) {
    fragment.onError((java.lang.Throwable) value);
  }

  public static rx.functions.Action1 create(Tab2FragmentMainpage fragment) {
    return new MainpageErrorAction3(fragment);
  }
}
