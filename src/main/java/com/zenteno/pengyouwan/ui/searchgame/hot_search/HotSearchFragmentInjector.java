/*
 * Dagger members injector for HotSerachFragment. injectMembers takes a fresh value from each
 * provider and writes it into the fragment's package-visible fields: the presenter goes into
 * presenter and the SearchService goes into historyPresenter. The static helpers each fill one of
 * those fields from a provider passed in by the caller.
 */
package com.zenteno.pengyouwan.ui.searchgame.hot_search;

import localcache.SearchService;

public final class HotSearchFragmentInjector implements dagger.MembersInjector<HotSerachFragment> {
    private final javax.inject.Provider<HotSerachPresenter> presenterProvider;
    private final javax.inject.Provider<SearchService> serviceProvider;

    /**
     * The asserts only run when the JVM has assertions enabled; otherwise a null provider shows up
     * later as a NullPointerException when injectMembers calls get on it.
     */
    public HotSearchFragmentInjector(javax.inject.Provider<HotSerachPresenter> presenterProvider, javax.inject.Provider<SearchService> serviceProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public static dagger.MembersInjector<HotSerachFragment> create(javax.inject.Provider<HotSerachPresenter> presenterProvider, javax.inject.Provider<SearchService> serviceProvider) {
        return new HotSearchFragmentInjector(presenterProvider, serviceProvider);
    }

    @Override
    public void injectMembers(HotSerachFragment hotSerachFragment) {
        if (hotSerachFragment != null) {
            hotSerachFragment.presenter = this.presenterProvider.get();
            hotSerachFragment.historyPresenter = this.serviceProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    public static void injectPresenter(HotSerachFragment hotSerachFragment, javax.inject.Provider<HotSerachPresenter> presenterProvider) {
        hotSerachFragment.presenter = presenterProvider.get();
    }

    /**
     * Stores the SearchService in the field named historyPresenter, the same field injectMembers
     * fills.
     */
    public static void injectService(HotSerachFragment hotSerachFragment, javax.inject.Provider<SearchService> serviceProvider) {
        hotSerachFragment.historyPresenter = serviceProvider.get();
    }
}
