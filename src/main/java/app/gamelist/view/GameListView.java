/*
 * Display callbacks GameListPresenter calls with a plain list of games, with an error, or for a
 * null store result.
 */
package app.gamelist.view;

import com.zenteno.pengyouwan.data.model.gamelist.GameModel;
import com.zenteno.pengyouwan.ui.base.MvpView;

import java.util.List;

public interface GameListView extends MvpView {
    void showGames(List<GameModel> models);

    void showError(Throwable throwable);

    void showEmpty();

    void hideLoading();
}
