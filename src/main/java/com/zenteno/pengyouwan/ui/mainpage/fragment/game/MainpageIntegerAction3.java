/*
 * Rx Action1 that forwards each emitted value, cast to Integer, to the fragment's renderAll; the
 * fragment reference is kept strongly.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.game;

final class MainpageIntegerAction3 implements rx.functions.Action1 {
  private final Tab2FragmentMainpage fragment;

  private MainpageIntegerAction3(Tab2FragmentMainpage fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Object value) {
    fragment.renderAll((java.lang.Integer) value);
  }

  public static rx.functions.Action1 create(Tab2FragmentMainpage fragment) {
    return new MainpageIntegerAction3(fragment);
  }
}
