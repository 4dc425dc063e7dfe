package app.gamelist;

import data.GameApi;

/**
 * Builds a GroupPresenter from the GameApi in dataManagerProvider and passes it, with
 * presenterProvider, to ed.i_2.a.
 */
public final class GroupPresenterProvider implements ed.e_2<GroupPresenter> {
    private final ec.d_2<GroupPresenter> presenterProvider;
    private final eg.c_2<GameApi> dataManagerProvider;

    /**
     * These asserts only run with assertions enabled. Otherwise null providers fail on first use.
     */
    public GroupPresenterProvider(ec.d_2<GroupPresenter> presenterProvider, eg.c_2<GameApi> dataManagerProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public GroupPresenter b() {
        return createPresenter();
    }

    public GroupPresenter createPresenter() {
        // Creates a new presenter on every call.
        return ed.i_2.a(presenterProvider, new GroupPresenter(dataManagerProvider.b()));
    }

    public static ed.e_2<GroupPresenter> create(ec.d_2<GroupPresenter> presenterProvider, eg.c_2<GameApi> dataManagerProvider) {
        return new GroupPresenterProvider(presenterProvider, dataManagerProvider);
    }

}
