/*
 * Injects an AccountSecurityActivity in two steps. BaseActivityInjector.injectComponent receives
 * the GameApi provider, then the activity's presenter field is set from the ReportPresenter
 * provider. injectMembers always runs both steps in that order. The static injectPresenter sets
 * only the presenter.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;

import data.GameApi;
import app.presenter.ReportPresenter;

public final class AccountSecurityInjector implements dagger.MembersInjector<AccountSecurityActivity> {
    private final javax.inject.Provider<GameApi> baseProvider;
    private final javax.inject.Provider<ReportPresenter> presenterProvider;

    public AccountSecurityInjector(javax.inject.Provider<GameApi> baseProvider, javax.inject.Provider<ReportPresenter> presenterProvider) {
        // The asserts are active only with assertions enabled. Without them a null provider is
        // stored and fails only when it is used.
        assert baseProvider != null;
        this.baseProvider = baseProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<AccountSecurityActivity> create(javax.inject.Provider<GameApi> baseProvider, javax.inject.Provider<ReportPresenter> presenterProvider) {
        return new AccountSecurityInjector(baseProvider, presenterProvider);
    }

    @Override
    public void injectMembers(AccountSecurityActivity instance) {
        // A null target throws before either provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base members are filled first, and the ReportPresenter field afterwards.
        BaseActivityInjector.injectComponent(instance, baseProvider);
        instance.presenter = presenterProvider.get();
    }

    /**
     * Performs no null check and no base injection. It assigns the presenter field alone from a
     * single get() call.
     */
    public static void injectPresenter(AccountSecurityActivity instance, javax.inject.Provider<ReportPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
