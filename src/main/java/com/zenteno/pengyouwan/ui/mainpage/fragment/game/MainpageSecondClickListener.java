package com.zenteno.pengyouwan.ui.mainpage.fragment.game;

import android.view.View;

/**
 * Forwards clicks to the fragment's onReloadClick, passing the clicked view on unchanged;
 * holds the fragment strongly.
 */
final class MainpageSecondClickListener implements View.OnClickListener {
  private final Tab2FragmentMainpage fragment;

  private MainpageSecondClickListener(Tab2FragmentMainpage fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onReloadClick(view);
  }

  public static View.OnClickListener create(Tab2FragmentMainpage fragment) {
    return new MainpageSecondClickListener(fragment);
  }
}
