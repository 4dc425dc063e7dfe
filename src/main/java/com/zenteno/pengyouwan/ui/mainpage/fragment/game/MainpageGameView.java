/*
 * Callbacks through which MainpageGamePresenter drives its view: spinner control, game-data
 * display, the new-message count and the end of a request.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.game;

import com.zenteno.pengyouwan.data.model.mainpage_favor.bean.MainpageGameData;
import com.zenteno.pengyouwan.ui.base.MvpView;

public interface MainpageGameView extends MvpView {
    void setLoadingState(boolean loading);

    /**
     * The presenter passes false for cached data and fromPullRefresh || dataShown for fresh
     * network data.
     */
    void showGameData(boolean shouldAnimate, MainpageGameData data);

    void showLoading();

    void setRefreshing(boolean refreshing);

    void hideLoading();

    void showNewMessageCount(int new_msg);

    void onRequestFinished();
}
