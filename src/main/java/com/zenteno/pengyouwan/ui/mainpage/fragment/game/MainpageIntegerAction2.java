package com.zenteno.pengyouwan.ui.mainpage.fragment.game;

/**
 * Casts the emitted value to Integer for bindData; a null value is passed on as null.
 */
final class MainpageIntegerAction2 implements jk.c_2 {
  private final Tab2FragmentMainpage fragment;

  private MainpageIntegerAction2(Tab2FragmentMainpage fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Object value) {
    fragment.bindData((java.lang.Integer) value);
  }

  public static jk.c_2 create(Tab2FragmentMainpage fragment) {
    return new MainpageIntegerAction2(fragment);
  }
}
