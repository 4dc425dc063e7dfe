/*
 * Callbacks the presenter uses to send hot games, search results, empty results and errors to the
 * screen.
 */
package com.zenteno.pengyouwan.ui.searchgame.hot_search;

import com.zenteno.pengyouwan.data.model.HotSerachGameListData;
import com.zenteno.pengyouwan.data.model.SearchResultModel;
import com.zenteno.pengyouwan.ui.base.MvpView;

public interface HotSerachView extends MvpView {

    void showError(Throwable throwable);

    void showEmpty();

    void showSearchResult(SearchResultModel model);

    /**
     * HotSerachPresenter calls this only when the hot_search list is non-null and non-empty.
     */
    void showHotGames(HotSerachGameListData hotSearchGameListData);
}
