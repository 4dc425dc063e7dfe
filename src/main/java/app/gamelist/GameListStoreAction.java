package app.gamelist;

import com.zenteno.pengyouwan.data.model.gamelist.GameListModel;

import rx.functions.Action0;

/**
 * Deferred save that captures the presenter and model now, but writes under the presenter's
 * keyword as it stands when call runs.
 */
final class GameListStoreAction implements Action0 {
    private final GameListPresenter2 presenter;
    private final GameListModel model;

    private GameListStoreAction(GameListPresenter2 presenter, GameListModel model) {
        this.presenter = presenter;
        this.model = model;
    }

    public static Action0 create(GameListPresenter2 presenter, GameListModel model) {
        return new GameListStoreAction(presenter, model);
    }

    @Override
    public void call() {
        presenter.saveGameList(model);
    }

    private static Action0 createFromModel(GameListPresenter2 presenter, GameListModel model) {
        return new GameListStoreAction(presenter, model);
    }
}
