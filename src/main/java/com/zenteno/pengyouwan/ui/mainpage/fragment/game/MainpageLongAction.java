/*
 * Rx Action1 that casts each emitted value to Long and passes it to the fragment's
 * rotateSearchKey; a value of another type raises ClassCastException.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.game;

final class MainpageLongAction implements rx.functions.Action1 {
  private final Tab2FragmentMainpage fragment;

  private MainpageLongAction(Tab2FragmentMainpage fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Object value) {
    fragment.rotateSearchKey((java.lang.Long) value);
  }

  public static rx.functions.Action1 create(Tab2FragmentMainpage fragment) {
    return new MainpageLongAction(fragment);
  }
}
