package com.zenteno.pengyouwan.ui.searchgame.result;

import localcache.SearchHistoryService;

public final class SearchResultFragmentInjector implements ec.d_2<SerachResultFragment> {


    private final eg.c_2<SearchHistoryService> serviceProvider;
    private final eg.c_2<SearchResultPresenter> presenterProvider;

    public SearchResultFragmentInjector(eg.c_2<SearchHistoryService> provider, eg.c_2<SearchResultPresenter> provider2) {
        // These asserts run only when assertions are enabled, so null providers may otherwise be
        // stored.
        assert provider != null;
        this.serviceProvider = provider;
        assert provider2 != null;
        this.presenterProvider = provider2;
    }

    @Override
    public void a(SerachResultFragment serachResultFragment) {
        // A null fragment throws NullPointerException; otherwise service is set before presenter,
        // each from its own provider.
        if (serachResultFragment != null) {
            serachResultFragment.service = this.serviceProvider.b();
            serachResultFragment.presenter = this.presenterProvider.b();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    /**
     * The static helpers each set one field and do not check for a null fragment.
     */
    public static void injectService(SerachResultFragment fragment, eg.c_2<SearchHistoryService> serviceProvider) {
        fragment.service = serviceProvider.b();
    }

    public static void injectPresenter(SerachResultFragment fragment, eg.c_2<SearchResultPresenter> presenterProvider) {
        fragment.presenter = presenterProvider.b();
    }

    public static ec.d_2<SerachResultFragment> create(eg.c_2<SearchHistoryService> serviceProvider, eg.c_2<SearchResultPresenter> presenterProvider) {
        return new SearchResultFragmentInjector(serviceProvider, presenterProvider);
    }
}
