/*
 * Callbacks the presenter uses to drive the list screen: showing the list, errors and the
 * network-error state, and sending the user to the main screen.
 */
package com.zenteno.pengyouwan.ui.mainpage.chargelist;

import com.zenteno.pengyouwan.data.model.RecentPlayModel;
import com.zenteno.pengyouwan.ui.base.MvpView;

public interface ChargeListView extends MvpView {

    /**
     * Receives the model whose game_infos the activity places in the list.
     */
    void showRecentPlay(RecentPlayModel mColumnModel);

    void showError(Throwable e);

    void showEmptyRecent();

    void showNetworkError();

    void navigateToMain();
}
