/*
 * Forwards a click on the view it is attached to into VideoGamesLayout.openVideoList with that
 * view; it holds only the layout, so it carries no item or position.
 */
package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import android.view.View;

final class VideoGamesClickListener implements View.OnClickListener {
  private final VideoGamesLayout layout;

  private VideoGamesClickListener(VideoGamesLayout layout) {
    this.layout = layout;
  }

  @Override
  public void onClick(View view) {
    layout.openVideoList(view);
  }

  public static View.OnClickListener create(VideoGamesLayout layout) {
    return new VideoGamesClickListener(layout);
  }

  private static View.OnClickListener newInstance(VideoGamesLayout layout) {
    return new VideoGamesClickListener(layout);
  }
}
