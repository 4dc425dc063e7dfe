/*
 * Adapts the favor adapter's OnItemClickListener callback to RecentPlayLayout by passing both
 * integer arguments unchanged to handleProductClick.
 */
package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import com.zenteno.pengyouwan.ui.mainpage.fragment.favor.adapter.OnItemClickListener;

final class RecentPlayAdapterListener implements OnItemClickListener {
  private final RecentPlayLayout layout;

  private RecentPlayAdapterListener(RecentPlayLayout layout) {
    this.layout = layout;
  }

  @Override
  public void onItemClick(int postion, int i) {
    // Argument order is kept as received: postion first, i second.
    layout.handleProductClick(postion, i);
  }

  public static OnItemClickListener create(RecentPlayLayout layout) {
    return new RecentPlayAdapterListener(layout);
  }

  private static OnItemClickListener newInstance(RecentPlayLayout layout) {
    return new RecentPlayAdapterListener(layout);
  }
}
