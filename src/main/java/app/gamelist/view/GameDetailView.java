/*
 * Display callbacks GameSearchPresenter uses: showResult receives the raw getInstalledGames
 * response, and showGameList gets a model from the network or the store.
 */
package app.gamelist.view;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.gamelist.GameListModel;
import com.zenteno.pengyouwan.ui.base.MvpView;

public interface GameDetailView extends MvpView {
    void showResult(CommonBean<GameListModel> model);

    void showGameList(GameListModel model);

    void showError(Throwable throwable);

    void showEmpty();

    void hideLoading();
}
