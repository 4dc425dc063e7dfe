/*
 * Defines the callbacks through which the presenter pushes cached and network pages, failures and
 * the go-ahead for the next page request to the screen.
 */
package com.zenteno.pengyouwan.ui.gameclassify.taggame;

import com.zenteno.pengyouwan.data.model.gamedetail.RecommondModel;
import com.zenteno.pengyouwan.ui.base.MvpView;

public interface TagGameListView extends MvpView {
    void showRecommendPage(RecommondModel data, boolean isfirstPage);

    void showError(Throwable error);

    void showRecommend(RecommondModel data);

    void onLoadMoreError(Throwable error);

    void onLoadMore();
}
