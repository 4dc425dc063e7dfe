package com.zenteno.pengyouwan.ui.mainpage.fragment.game;

/**
 * Casts to Long for rotateSearchKey; an Integer value throws ClassCastException rather than
 * widening.
 */
final class MainpageLongAction implements jk.c_2 {
  private final Tab2FragmentMainpage fragment;

  private MainpageLongAction(Tab2FragmentMainpage fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Object value) {
    fragment.rotateSearchKey((java.lang.Long) value);
  }

  public static jk.c_2 create(Tab2FragmentMainpage fragment) {
    return new MainpageLongAction(fragment);
  }
}
