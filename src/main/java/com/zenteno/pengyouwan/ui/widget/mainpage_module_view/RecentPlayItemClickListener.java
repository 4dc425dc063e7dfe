/*
 * Captures one recent-play entry (its ImageView, data object and position) when it is bound, and
 * on click passes all three plus the clicked view to RecentPlayLayout.openGameDetail; create
 * builds one listener per entry.
 */
package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import android.view.View;
import android.widget.ImageView;

import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorRecentPlayListData;

final class RecentPlayItemClickListener implements View.OnClickListener {
  private final RecentPlayLayout layout;
  /**
   * The image captured at creation, which need not be the view that receives the click.
   */
  private final ImageView view;
  private final FavorRecentPlayListData data;
  private final int position;

  private RecentPlayItemClickListener(RecentPlayLayout layout, ImageView view,
      FavorRecentPlayListData data, int position) {
    this.layout = layout;
    this.view = view;
    this.data = data;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    // The onClick parameter named view shadows this field, so this.view supplies the captured
    // ImageView first and the clicked view goes last.
    layout.openGameDetail(this.view, data, position, view);
  }

  public static View.OnClickListener create(RecentPlayLayout layout, ImageView view,
      FavorRecentPlayListData data, int position) {
    return new RecentPlayItemClickListener(layout, view, data, position);
  }

  private static View.OnClickListener newInstance(RecentPlayLayout layout, ImageView view,
      FavorRecentPlayListData data, int position) {
    return new RecentPlayItemClickListener(layout, view, data, position);
  }
}
