/*
 * Dagger members injector for SerachResultFragment. injectMembers takes one instance from each
 * provider and assigns the SearchService to service and the presenter to presenter. The static
 * helpers each fill a single field from a provider passed in by the caller.
 */
package com.zenteno.pengyouwan.ui.searchgame.result;

import localcache.SearchService;

public final class SearchResultFragmentInjector implements dagger.MembersInjector<SerachResultFragment> {


    private final javax.inject.Provider<SearchService> serviceProvider;
    private final javax.inject.Provider<SearchResultPresenter> presenterProvider;

    /**
     * Arguments come service first and presenter second, the reverse of the hot-search injector,
     * so callers must pass them in this order. The asserts check for null only when assertions are
     * enabled.
     */
    public SearchResultFragmentInjector(javax.inject.Provider<SearchService> serviceProvider, javax.inject.Provider<SearchResultPresenter> presenterProvider) {
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SerachResultFragment serachResultFragment) {
        if (serachResultFragment != null) {
            serachResultFragment.service = this.serviceProvider.get();
            serachResultFragment.presenter = this.presenterProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    public static void injectService(SerachResultFragment fragment, javax.inject.Provider<SearchService> serviceProvider) {
        fragment.service = serviceProvider.get();
    }

    public static void injectPresenter(SerachResultFragment fragment, javax.inject.Provider<SearchResultPresenter> presenterProvider) {
        fragment.presenter = presenterProvider.get();
    }

    public static dagger.MembersInjector<SerachResultFragment> create(javax.inject.Provider<SearchService> serviceProvider, javax.inject.Provider<SearchResultPresenter> presenterProvider) {
        return new SearchResultFragmentInjector(serviceProvider, presenterProvider);
    }
}
