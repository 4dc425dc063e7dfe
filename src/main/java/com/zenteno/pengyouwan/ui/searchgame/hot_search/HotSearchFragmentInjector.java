package com.zenteno.pengyouwan.ui.searchgame.hot_search;

import localcache.SearchHistoryService;

public final class HotSearchFragmentInjector implements ec.d_2<HotSerachFragment> {
    private final eg.c_2<HotSerachPresenter> presenterProvider;
    private final eg.c_2<SearchHistoryService> serviceProvider;

    public HotSearchFragmentInjector(eg.c_2<HotSerachPresenter> provider, eg.c_2<SearchHistoryService> provider2) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and only fails later, at injection.
        assert provider != null;
        this.presenterProvider = provider;
        assert provider2 != null;
        this.serviceProvider = provider2;
    }

    public static ec.d_2<HotSerachFragment> create(eg.c_2<HotSerachPresenter> provider, eg.c_2<SearchHistoryService> provider2) {
        return new HotSearchFragmentInjector(provider, provider2);
    }

    @Override
    public void a(HotSerachFragment hotSerachFragment) {
        // A null fragment throws NullPointerException before either field is assigned.
        if (hotSerachFragment != null) {
            hotSerachFragment.presenter = this.presenterProvider.b();
            hotSerachFragment.historyPresenter = this.serviceProvider.b();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    /**
     * Sets only the presenter field and leaves historyPresenter as it was.
     */
    public static void injectPresenter(HotSerachFragment hotSerachFragment, eg.c_2<HotSerachPresenter> provider) {
        hotSerachFragment.presenter = provider.b();
    }

    public static void injectService(HotSerachFragment hotSerachFragment, eg.c_2<SearchHistoryService> provider) {
        hotSerachFragment.historyPresenter = provider.b();
    }
}
