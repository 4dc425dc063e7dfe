package com.zenteno.pengyouwan.ui.start;

import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;

import data.GameApi;

/**
 * Injects a StartActivity: base activity components first, then its presenter.
 */
public final class StartActivityMembersInjector implements ec.d_2<StartActivity> {
    private final eg.c_2<GameApi> repositoryProvider;

    private final eg.c_2<StartPresenter> presenterProvider;

    public StartActivityMembersInjector(
            eg.c_2<GameApi> repositoryProvider,
            eg.c_2<StartPresenter> presenterProvider) {
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static ec.d_2<StartActivity> create(
            eg.c_2<GameApi> repositoryProvider,
            eg.c_2<StartPresenter> presenterProvider) {
        return new StartActivityMembersInjector(
                repositoryProvider, presenterProvider);
    }

    /**
     * A null instance throws. BaseActivityInjector runs before presenter is assigned.
     */
    @Override
    public void a(StartActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityInjector.injectComponent(instance, repositoryProvider);
        instance.presenter = presenterProvider.b();
    }

    /**
     * Sets only presenter, with no base injection and no null check.
     */
    public static void injectPresenter(StartActivity instance, eg.c_2<StartPresenter> presenterProvider) {
        instance.presenter = presenterProvider.b();
    }
}
