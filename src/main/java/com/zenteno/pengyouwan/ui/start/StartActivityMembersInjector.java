/*
 * Fills a StartActivity's injected members. The base-activity part goes through
 * BaseActivityInjector with the GameApi provider, then the presenter field is set from its own
 * provider. Both providers are stored at construction, and get() is called again on each
 * injection.
 */
package com.zenteno.pengyouwan.ui.start;

import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;

import data.GameApi;

public final class StartActivityMembersInjector implements dagger.MembersInjector<StartActivity> {
    private final javax.inject.Provider<GameApi> repositoryProvider;

    private final javax.inject.Provider<StartPresenter> presenterProvider;

    public StartActivityMembersInjector(
            javax.inject.Provider<GameApi> repositoryProvider,
            javax.inject.Provider<StartPresenter> presenterProvider) {
        // The assert checks run only when assertions are enabled; without them a null provider is
        // stored and only fails when injection first uses it.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<StartActivity> create(
            javax.inject.Provider<GameApi> repositoryProvider,
            javax.inject.Provider<StartPresenter> presenterProvider) {
        return new StartActivityMembersInjector(
                repositoryProvider, presenterProvider);
    }

    @Override
    public void injectMembers(StartActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-activity members are set before the presenter field, so the superclass part is in
        // place first.
        BaseActivityInjector.injectComponent(instance, repositoryProvider);
        instance.presenter = presenterProvider.get();
    }

    /**
     * Sets only the presenter field, leaving the base-activity members alone, and does not
     * null-check instance.
     */
    public static void injectPresenter(StartActivity instance, javax.inject.Provider<StartPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
