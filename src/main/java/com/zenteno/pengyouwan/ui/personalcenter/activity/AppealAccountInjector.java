package com.zenteno.pengyouwan.ui.personalcenter.activity;

import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;

import data.GameApi;
import app.presenter.AccountAppealPresenter;

/**
 * Fills AppealAccountActivity: first the base members, then the appealPresenter field.
 */
public final class AppealAccountInjector implements ec.d_2<AppealAccountActivity> {
    private final eg.c_2<GameApi> baseProvider;
    private final eg.c_2<AccountAppealPresenter> presenterProvider;

    /**
     * The asserts run only with -ea. Otherwise a null provider is stored and fails at injection.
     */
    public AppealAccountInjector(eg.c_2<GameApi> baseProvider, eg.c_2<AccountAppealPresenter> presenterProvider) {
        assert baseProvider != null;
        this.baseProvider = baseProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static ec.d_2<AppealAccountActivity> create(eg.c_2<GameApi> baseProvider, eg.c_2<AccountAppealPresenter> presenterProvider) {
        return new AppealAccountInjector(baseProvider, presenterProvider);
    }

    @Override
    public void a(AppealAccountActivity instance) {
        // A null instance is rejected before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityInjector.injectComponent(instance, baseProvider);
        instance.appealPresenter = presenterProvider.b();
    }

    /**
     * Sets only appealPresenter, skipping BaseActivityInjector.
     */
    public static void injectPresenter(AppealAccountActivity instance, eg.c_2<AccountAppealPresenter> presenterProvider) {
        instance.appealPresenter = presenterProvider.b();
    }
}
