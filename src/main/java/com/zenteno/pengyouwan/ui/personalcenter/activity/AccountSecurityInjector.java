package com.zenteno.pengyouwan.ui.personalcenter.activity;

import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;

import data.GameApi;
import app.presenter.ReportPresenter;

/**
 * Fills AccountSecurityActivity: first the base members through BaseActivityInjector, then its
 * ReportPresenter.
 */
public final class AccountSecurityInjector implements ec.d_2<AccountSecurityActivity> {
    private final eg.c_2<GameApi> baseProvider;
    private final eg.c_2<ReportPresenter> presenterProvider;

    /**
     * The asserts run only with -ea. Otherwise a null provider is stored and fails at injection.
     */
    public AccountSecurityInjector(eg.c_2<GameApi> baseProvider, eg.c_2<ReportPresenter> presenterProvider) {
        assert baseProvider != null;
        this.baseProvider = baseProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static ec.d_2<AccountSecurityActivity> create(eg.c_2<GameApi> baseProvider, eg.c_2<ReportPresenter> presenterProvider) {
        return new AccountSecurityInjector(baseProvider, presenterProvider);
    }

    @Override
    public void a(AccountSecurityActivity instance) {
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
    public static void injectPresenter(AccountSecurityActivity instance, eg.c_2<ReportPresenter> presenterProvider) {
        instance.presenter = presenterProvider.b();
    }
}
