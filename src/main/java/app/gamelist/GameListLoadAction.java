package app.gamelist;

import com.zenteno.pengyouwan.data.model.gamelist.GameListModel;

import rx.functions.Action1;

/**
 * Raw Action1 that hands a GameListModel to applyOnMainThread; any other value type fails the cast
 * with ClassCastException.
 */
final class GameListLoadAction implements Action1 {
    private final GameListPresenter2 presenter;

    private GameListLoadAction(GameListPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(GameListPresenter2 presenter) {
        return new GameListLoadAction(presenter);
    }

    @Override
    public void call(Object value) {
        presenter.applyOnMainThread((GameListModel) value);
    }

    private static Action1 createCallback(GameListPresenter2 presenter) {
        return new GameListLoadAction(presenter);
    }

}
