package app.gamelist;

import com.zenteno.pengyouwan.data.model.gamelist.GameListModel;

import rx.functions.Action0;

/**
 * Deferred save that captures the presenter, model and keyword now, and writes the model under
 * that keyword when call runs.
 */
final class GameListStoreAction implements Action0 {
    private final GameListPresenter2 presenter;
    private final GameListModel model;
    private final String keyword;

    private GameListStoreAction(GameListPresenter2 presenter, GameListModel model, String keyword) {
        this.presenter = presenter;
        this.model = model;
        this.keyword = keyword;
    }

    public static Action0 create(GameListPresenter2 presenter, GameListModel model, String keyword) {
        return new GameListStoreAction(presenter, model, keyword);
    }

    @Override
    public void call() {
        presenter.saveGameList(model, keyword);
    }

    private static Action0 createFromModel(GameListPresenter2 presenter, GameListModel model, String keyword) {
        return new GameListStoreAction(presenter, model, keyword);
    }
}
