/*
 * Links one CommonGameListEach game to a click, so VideoGamesLayout.playVideo receives that game
 * and the tapped view; create makes one listener per game.
 */
package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import android.view.View;

import com.zenteno.pengyouwan.data.model.CommonGameListEach;

final class VideoGameEachClickListener implements View.OnClickListener {
  private final VideoGamesLayout layout;
  /**
   * A final reference captured in create, so a reused view keeps reporting this game until a new
   * listener is set.
   */
  private final CommonGameListEach game;

  private VideoGameEachClickListener(VideoGamesLayout layout, CommonGameListEach game) {
    this.layout = layout;
    this.game = game;
  }

  @Override
  public void onClick(View view) {
    layout.playVideo(game, view);
  }

  public static View.OnClickListener create(VideoGamesLayout layout, CommonGameListEach game) {
    return new VideoGameEachClickListener(layout, game);
  }

  private static View.OnClickListener newInstance(VideoGamesLayout layout, CommonGameListEach game) {
    return new VideoGameEachClickListener(layout, game);
  }
}
