/*
 * Rx Action1 that casts each emitted value to Throwable and hands it to the fragment's onError; a
 * value of any other type raises ClassCastException.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.game;

final class MainpageErrorAction1 implements rx.functions.Action1 {
  private final Tab2FragmentMainpage fragment;

  private MainpageErrorAction1(Tab2FragmentMainpage fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Object value) {
    fragment.onError((java.lang.Throwable) value);
  }

  public static rx.functions.Action1 create(Tab2FragmentMainpage fragment) {
    return new MainpageErrorAction1(fragment);
  }
}
