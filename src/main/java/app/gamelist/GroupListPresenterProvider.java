package app.gamelist;

import data.GameApi;

/**
 * Builds a GroupListPresenter from the GameApi in dataManagerProvider and passes it, with
 * presenterProvider, to ed.i_2.a.
 */
public final class GroupListPresenterProvider implements ed.e_2<GroupListPresenter> {
    private final ec.d_2<GroupListPresenter> presenterProvider;
    private final eg.c_2<GameApi> dataManagerProvider;

    /**
     * The asserts run only with assertions enabled. Otherwise null providers are stored and fail
     * on first use.
     */
    public GroupListPresenterProvider(ec.d_2<GroupListPresenter> presenterProvider, eg.c_2<GameApi> dataManagerProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public GroupListPresenter b() {
        return createPresenter();
    }

    public GroupListPresenter createPresenter() {
        // Creates a new presenter on every call.
        return ed.i_2.a(presenterProvider, new GroupListPresenter(dataManagerProvider.b()));
    }

    public static ed.e_2<GroupListPresenter> create(ec.d_2<GroupListPresenter> presenterProvider, eg.c_2<GameApi> dataManagerProvider) {
        return new GroupListPresenterProvider(presenterProvider, dataManagerProvider);
    }

}
