/*
 * Callbacks the presenter drives: show a game list, show an error, and toggle the refresh and
 * loading indicators.
 */
package com.zenteno.pengyouwan.ui.mainpage.allgames;

import com.zenteno.pengyouwan.data.model.mainpage_favor.AllGameDataBean;
import com.zenteno.pengyouwan.ui.base.MvpView;

public interface AllGamesView extends MvpView {
    void showGames(boolean isFromCache, AllGameDataBean item);

    void showError(boolean isFirstLoad);

    void setRefreshing(boolean show);

    void showLoading();

    void hideLoading();
}
