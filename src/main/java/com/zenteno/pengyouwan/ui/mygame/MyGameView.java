/*
 * Screen contract that MyGamePresenter pushes lists and messages to; extending ResultCallback and
 * EventHandler lets its static getters hand out the attached view.
 */
package com.zenteno.pengyouwan.ui.mygame;

import com.zenteno.pengyouwan.data.model.mygame.MyGameInfo;
import com.zenteno.pengyouwan.ui.base.MvpView;

import java.util.List;

public interface MyGameView extends MvpView,ResultCallback,EventHandler {
    void showGames(List<MyGameInfo> games);

    void showFilteredGames(List<MyGameInfo> games);

    void showMessage(String message);
}
