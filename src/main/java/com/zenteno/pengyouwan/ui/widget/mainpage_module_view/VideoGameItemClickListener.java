/*
 * Captures a game's ImageView and its CommonGameListEach when bound, and on click passes both plus
 * the tapped view to VideoGamesLayout.openGameDetail, a path separate from the playVideo call made
 * by VideoGameEachClickListener.
 */
package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import android.view.View;
import android.widget.ImageView;

import com.zenteno.pengyouwan.data.model.CommonGameListEach;

final class VideoGameItemClickListener implements View.OnClickListener {
  private final VideoGamesLayout layout;
  private final ImageView view;
  private final CommonGameListEach game;

  private VideoGameItemClickListener(VideoGamesLayout layout, ImageView view, CommonGameListEach game) {
    this.layout = layout;
    this.view = view;
    this.game = game;
  }

  @Override
  public void onClick(View view) {
    // this.view is the captured image; the bare view parameter, which shadows it, is the clicked
    // view and goes last.
    layout.openGameDetail(this.view, game, view);
  }

  public static View.OnClickListener create(VideoGamesLayout layout, ImageView view,
      CommonGameListEach game) {
    return new VideoGameItemClickListener(layout, view, game);
  }

  private static View.OnClickListener newInstance(VideoGamesLayout layout, ImageView view,
      CommonGameListEach game) {
    return new VideoGameItemClickListener(layout, view, game);
  }
}
