package app.gamelist;

import com.zenteno.pengyouwan.data.model.gamelist.GameListModel;

import rx.functions.Action1;

/**
 * Raw Action1 that hands a GameListModel and the keyword it was loaded for to applyOnMainThread;
 * any other value type fails the cast with ClassCastException.
 */
final class GameListLoadAction implements Action1 {
    private final GameListPresenter2 presenter;
    private final String keyword;

    private GameListLoadAction(GameListPresenter2 presenter, String keyword) {
        this.presenter = presenter;
        this.keyword = keyword;
    }

    public static Action1 create(GameListPresenter2 presenter, String keyword) {
        return new GameListLoadAction(presenter, keyword);
    }

    @Override
    public void call(Object value) {
        presenter.applyOnMainThread((GameListModel) value, keyword);
    }

    private static Action1 createCallback(GameListPresenter2 presenter, String keyword) {
        return new GameListLoadAction(presenter, keyword);
    }

}
