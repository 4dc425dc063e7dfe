package app.presenter;

import data.GameApi;

/**
 * Each call to get or b builds a fresh TicketPresenter; no instance is kept.
 */
public final class TicketPresenterFactory
        implements ed.e_2 {
    private final ec.d_2<TicketPresenter> presenterProvider;
    private final eg.c_2<GameApi> apiServiceProvider;

    public TicketPresenterFactory(
            ec.d_2<TicketPresenter> presenterProvider,
            eg.c_2<GameApi> apiServiceProvider) {
        // assert runs only when assertions are enabled, so a null provider can otherwise slip
        // through.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public Object b() {
        return get();
    }

    // Creates a presenter and injects its members.
    public TicketPresenter get() {
        return ed.i_2.a(presenterProvider, new TicketPresenter(apiServiceProvider.b()));
    }

    public static ed.e_2<TicketPresenter> create(
            ec.d_2<TicketPresenter> presenterProvider,
            eg.c_2<GameApi> apiServiceProvider) {
        return new TicketPresenterFactory(presenterProvider, apiServiceProvider);
    }
}
