/*
 * Injects an AppealAccountActivity. BaseActivityInjector.injectComponent receives the GameApi
 * provider first. Then the activity's appealPresenter field, not a field named presenter, gets a
 * value from the AccountAppealPresenter provider. injectMembers does both steps, and the static
 * injectPresenter sets only appealPresenter.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;

import data.GameApi;
import app.presenter.AccountAppealPresenter;

public final class AppealAccountInjector implements dagger.MembersInjector<AppealAccountActivity> {
    private final javax.inject.Provider<GameApi> baseProvider;
    private final javax.inject.Provider<AccountAppealPresenter> presenterProvider;

    public AppealAccountInjector(javax.inject.Provider<GameApi> baseProvider, javax.inject.Provider<AccountAppealPresenter> presenterProvider) {
        // The asserts check nothing unless assertions are enabled, so a null provider can be
        // stored here.
        assert baseProvider != null;
        this.baseProvider = baseProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<AppealAccountActivity> create(javax.inject.Provider<GameApi> baseProvider, javax.inject.Provider<AccountAppealPresenter> presenterProvider) {
        return new AppealAccountInjector(baseProvider, presenterProvider);
    }

    @Override
    public void injectMembers(AppealAccountActivity instance) {
        // A null activity throws before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base injection comes first, then the activity's own presenter field.
        BaseActivityInjector.injectComponent(instance, baseProvider);
        instance.appealPresenter = presenterProvider.get();
    }

    /**
     * Sets appealPresenter without the null check or the base injection.
     */
    public static void injectPresenter(AppealAccountActivity instance, javax.inject.Provider<AccountAppealPresenter> presenterProvider) {
        instance.appealPresenter = presenterProvider.get();
    }
}
