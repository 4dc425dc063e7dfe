package app.gamelist;

import data.GameApi;

/**
 * Builds a GameListPresenter from the GameApi in dataManagerProvider and passes it, with
 * presenterProvider, to ed.i_2.a.
 */
public final class GameListPresenterProvider implements ed.e_2<GameListPresenter> {
    private final ec.d_2<GameListPresenter> presenterProvider;
    private final eg.c_2<GameApi> dataManagerProvider;

    /**
     * The asserts run only with assertions enabled. Otherwise null providers are stored and fail
     * on first use.
     */
    public GameListPresenterProvider(ec.d_2<GameListPresenter> presenterProvider, eg.c_2<GameApi> dataManagerProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public GameListPresenter b() {
        return createPresenter();
    }

    public GameListPresenter createPresenter() {
        // Creates a new presenter on every call; none is kept.
        return ed.i_2.a(presenterProvider, new GameListPresenter(dataManagerProvider.b()));
    }

    public static ed.e_2<GameListPresenter> create(ec.d_2<GameListPresenter> presenterProvider, eg.c_2<GameApi> dataManagerProvider) {
        return new GameListPresenterProvider(presenterProvider, dataManagerProvider);
    }

}
