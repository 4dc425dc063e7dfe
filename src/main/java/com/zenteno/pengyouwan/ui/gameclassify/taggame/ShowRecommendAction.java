/*
 * Receives the first page read from the local cache and hands it to the presenter, which passes it
 * to the view's showRecommend. This fills the grid before the network request that follows the
 * cache query has started.
 */
package com.zenteno.pengyouwan.ui.gameclassify.taggame;

import com.zenteno.pengyouwan.data.model.gamedetail.RecommondModel;

import rx.functions.Action1;

final class ShowRecommendAction implements Action1 {
  private final TagGameListPresenter presenter;

  private ShowRecommendAction(TagGameListPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(TagGameListPresenter presenter) {
    return new ShowRecommendAction(presenter);
  }

  private static Action1 newInstance(TagGameListPresenter presenter) {
    return new ShowRecommendAction(presenter);
  }

  @Override
  public void call(Object p0) {
    TagGameListPresenter.invokeNotifyRecommend(presenter, (RecommondModel) p0);
  }
}
