/*
 * Routes view clicks to the fragment's onRetryClick: create(fragment) returns a listener holding
 * that fragment, and each click passes the clicked view on unchanged.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.favor;

import android.view.View;

final class MainpageClickListener implements View.OnClickListener {
  /**
   * Held strongly, so the fragment stays reachable for as long as the view it is set on keeps this
   * listener.
   */
  private final Tab1FragmentMainpage fragment;

  private MainpageClickListener(Tab1FragmentMainpage fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(android.view.View view) {
    fragment.onRetryClick(view);
  }

  public static View.OnClickListener create(Tab1FragmentMainpage fragment) {
    return new MainpageClickListener(fragment);
  }

  private static View.OnClickListener newInstance(Tab1FragmentMainpage fragment) {
    return new MainpageClickListener(fragment);
  }
}
