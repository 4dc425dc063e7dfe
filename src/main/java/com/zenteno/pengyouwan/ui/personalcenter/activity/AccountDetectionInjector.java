package com.zenteno.pengyouwan.ui.personalcenter.activity;

import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;

import data.GameApi;
import app.presenter.AccountAppealPresenter;

/**
 * Fills AccountDetectionActivity: first the base members through BaseActivityInjector, then the
 * presenter field.
 */
public final class AccountDetectionInjector implements ec.d_2<AccountDetectionActivity> {
    private final eg.c_2<GameApi> baseProvider;
    private final eg.c_2<AccountAppealPresenter> presenterProvider;

    /**
     * The asserts run only with -ea. Otherwise a null provider is stored and fails later, at
     * injection time.
     */
    public AccountDetectionInjector(eg.c_2<GameApi> baseProvider, eg.c_2<AccountAppealPresenter> presenterProvider) {
        assert baseProvider != null;
        this.baseProvider = baseProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static ec.d_2<AccountDetectionActivity> create(eg.c_2<GameApi> baseProvider, eg.c_2<AccountAppealPresenter> presenterProvider) {
        return new AccountDetectionInjector(baseProvider, presenterProvider);
    }

    @Override
    public void a(AccountDetectionActivity instance) {
        // A null instance is rejected before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityInjector.injectComponent(instance, baseProvider);
        instance.presenter = presenterProvider.b();
    }

    /**
     * Sets only the presenter, skipping BaseActivityInjector.
     */
    public static void injectPresenter(AccountDetectionActivity instance, eg.c_2<AccountAppealPresenter> presenterProvider) {
        instance.presenter = presenterProvider.b();
    }
}
