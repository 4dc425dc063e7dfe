/*
 * Ties one GameVideoOrDescriptionData item to a click, so RecommendGamesLayout.openWebLink
 * receives that item and the tapped view; each item gets its own listener from create, and the
 * listener holds no other state.
 */
package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import android.view.View;

import com.zenteno.pengyouwan.data.model.mainpage_favor.bean.GameVideoOrDescriptionData;

final class RecommendGameClickListener implements View.OnClickListener {
  private final RecommendGamesLayout layout;
  /**
   * Fixed at creation, so binding a view to another item needs a new listener.
   */
  private final GameVideoOrDescriptionData data;

  private RecommendGameClickListener(RecommendGamesLayout layout, GameVideoOrDescriptionData data) {
    this.layout = layout;
    this.data = data;
  }

  @Override
  public void onClick(View view) {
    layout.openWebLink(data, view);
  }

  public static View.OnClickListener create(RecommendGamesLayout layout,
      GameVideoOrDescriptionData data) {
    return new RecommendGameClickListener(layout, data);
  }

  private static View.OnClickListener newInstance(RecommendGamesLayout layout,
      GameVideoOrDescriptionData data) {
    return new RecommendGameClickListener(layout, data);
  }
}
