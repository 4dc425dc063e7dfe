/*
 * Rx Action1 that casts each emitted value to Integer and passes it to the fragment's
 * onLoadFinished; the fragment is held strongly for the action's lifetime.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.game;

final class MainpageIntegerAction1 implements rx.functions.Action1 {
  private final Tab2FragmentMainpage fragment;

  private MainpageIntegerAction1(Tab2FragmentMainpage fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Object value) {
    fragment.onLoadFinished((java.lang.Integer) value);
  }

  public static rx.functions.Action1 create(Tab2FragmentMainpage fragment) {
    return new MainpageIntegerAction1(fragment);
  }
}
