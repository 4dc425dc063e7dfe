/*
 * Fills an AccountDetectionActivity's injected members from two providers: it first runs
 * BaseActivityInjector.injectComponent with the GameApi provider, then stores a value from the
 * presenter provider in the activity's presenter field. Instances come from create or the
 * constructor. injectMembers performs both steps in that order. The static injectPresenter sets
 * only the presenter field.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;

import data.GameApi;
import app.presenter.AccountAppealPresenter;

public final class AccountDetectionInjector implements dagger.MembersInjector<AccountDetectionActivity> {
    private final javax.inject.Provider<GameApi> baseProvider;
    private final javax.inject.Provider<AccountAppealPresenter> presenterProvider;

    public AccountDetectionInjector(javax.inject.Provider<GameApi> baseProvider, javax.inject.Provider<AccountAppealPresenter> presenterProvider) {
        // These asserts only run when the JVM enables assertions, so a null provider is otherwise
        // accepted here and fails later, on first use.
        assert baseProvider != null;
        this.baseProvider = baseProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<AccountDetectionActivity> create(javax.inject.Provider<GameApi> baseProvider, javax.inject.Provider<AccountAppealPresenter> presenterProvider) {
        return new AccountDetectionInjector(baseProvider, presenterProvider);
    }

    @Override
    public void injectMembers(AccountDetectionActivity instance) {
        // A null activity is rejected before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-class injection runs before the subclass's own field, so the presenter is set
        // last.
        BaseActivityInjector.injectComponent(instance, baseProvider);
        instance.presenter = presenterProvider.get();
    }

    /**
     * Skips both the null check and the base injection. It calls presenterProvider.get() once per
     * invocation.
     */
    public static void injectPresenter(AccountDetectionActivity instance, javax.inject.Provider<AccountAppealPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
