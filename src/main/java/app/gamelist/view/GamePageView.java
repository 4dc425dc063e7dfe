/*
 * Display contract with two list callbacks, showGames and appendGames, both taking a game list,
 * plus error and loading-state callbacks.
 */
package app.gamelist.view;

import com.zenteno.pengyouwan.data.model.gamelist.GameModel;
import com.zenteno.pengyouwan.ui.base.MvpView;

import java.util.List;

public interface GamePageView extends MvpView {
    void showError(Throwable throwable);

    void showGames(List<GameModel> models);

    void appendGames(List<GameModel> models);

    void showLoading();

    void hideLoading();
}
