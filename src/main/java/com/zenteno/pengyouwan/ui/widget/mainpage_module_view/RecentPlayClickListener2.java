/*
 * Routes a click on whatever view it is set on to RecentPlayLayout.openChargeList with that view;
 * it carries no per-item data, so one instance can serve any number of views.
 */
package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import android.view.View;

final class RecentPlayClickListener2 implements View.OnClickListener {
  private final RecentPlayLayout layout;

  private RecentPlayClickListener2(RecentPlayLayout layout) {
    this.layout = layout;
  }

  @Override
  public void onClick(View view) {
    layout.openChargeList(view);
  }

  public static View.OnClickListener create(RecentPlayLayout layout) {
    return new RecentPlayClickListener2(layout);
  }

  private static View.OnClickListener newInstance(RecentPlayLayout layout) {
    return new RecentPlayClickListener2(layout);
  }
}
