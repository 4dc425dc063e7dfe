package com.zenteno.pengyouwan.ui.mainpage.fragment.game;

import android.view.View;

/**
 * Forwards every click to the fragment's onAllGamesClick and holds a strong reference to that
 * fragment.
 */
final class MainpageFirstClickListener implements View.OnClickListener {
  private final Tab2FragmentMainpage fragment;

  private MainpageFirstClickListener(Tab2FragmentMainpage fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onAllGamesClick(view);
  }

  public static View.OnClickListener create(Tab2FragmentMainpage fragment) {
    return new MainpageFirstClickListener(fragment);
  }
}
