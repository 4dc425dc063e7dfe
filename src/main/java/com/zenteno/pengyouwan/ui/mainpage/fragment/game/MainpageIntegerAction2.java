/*
 * Rx Action1 that casts each emitted value to Integer and hands it to the fragment's bindData; a
 * value of another type raises ClassCastException.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.game;

final class MainpageIntegerAction2 implements rx.functions.Action1 {
  private final Tab2FragmentMainpage fragment;

  private MainpageIntegerAction2(Tab2FragmentMainpage fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Object value) {
    fragment.bindData((java.lang.Integer) value);
  }

  public static rx.functions.Action1 create(Tab2FragmentMainpage fragment) {
    return new MainpageIntegerAction2(fragment);
  }
}
