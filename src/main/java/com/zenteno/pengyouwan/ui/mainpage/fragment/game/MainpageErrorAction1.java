package com.zenteno.pengyouwan.ui.mainpage.fragment.game;

/**
 * Passes the emitted value to the fragment's onError; a non-Throwable value throws
 * ClassCastException.
 */
final class MainpageErrorAction1 implements jk.c_2 {
  private final Tab2FragmentMainpage fragment;

  private MainpageErrorAction1(Tab2FragmentMainpage fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Object value) {
    fragment.onError((java.lang.Throwable) value);
  }

  public static jk.c_2 create(Tab2FragmentMainpage fragment) {
    return new MainpageErrorAction1(fragment);
  }
}
