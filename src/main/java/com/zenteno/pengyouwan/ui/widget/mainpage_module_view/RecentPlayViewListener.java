/*
 * Bridges the ViewItemClickListener callback to RecentPlayLayout.onAccountSelected, forwarding the
 * view and the untyped item object exactly as received; it keeps no state besides the layout.
 */
package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import android.view.View;

import callbacks.ViewItemClickListener;

final class RecentPlayViewListener implements ViewItemClickListener {
  private final RecentPlayLayout layout;

  private RecentPlayViewListener(RecentPlayLayout layout) {
    this.layout = layout;
  }

  @Override
  public void onItemClick(View view, Object object) {
    layout.onAccountSelected(view, object);
  }

  public static ViewItemClickListener create(RecentPlayLayout layout) {
    return new RecentPlayViewListener(layout);
  }

  private static ViewItemClickListener newInstance(RecentPlayLayout layout) {
    return new RecentPlayViewListener(layout);
  }
}
