package app.presenter;

import data.GameApi;

/**
 * Each call to get or b builds a fresh NewsPresenter; no instance is kept.
 */
public final class NewsPresenterFactory
        implements ed.e_2 {
    private final ec.d_2<NewsPresenter> presenterProvider;
    private final eg.c_2<GameApi> apiServiceProvider;

    public NewsPresenterFactory(
            ec.d_2<NewsPresenter> presenterProvider,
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
    public NewsPresenter get() {
        return ed.i_2.a(presenterProvider, new NewsPresenter(apiServiceProvider.b()));
    }

    public static ed.e_2<NewsPresenter> create(
            ec.d_2<NewsPresenter> presenterProvider,
            eg.c_2<GameApi> apiServiceProvider) {
        return new NewsPresenterFactory(presenterProvider, apiServiceProvider);
    }
}
