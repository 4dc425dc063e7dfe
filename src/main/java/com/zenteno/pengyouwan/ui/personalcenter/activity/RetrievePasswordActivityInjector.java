/*
 * Fills the injected fields of a RetrievePasswordActivity, whose presenter is typed as
 * RegisterPresenter. injectMembers hands the activity and the GameApi provider to
 * BaseActivityInjector.injectComponent, then sets presenter from the RegisterPresenter provider.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import app.presenter.RegisterPresenter;
import data.GameApi;
import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RetrievePasswordActivityInjector implements MembersInjector<RetrievePasswordActivity> {
  private final Provider<GameApi> appProvider;
  private final Provider<RegisterPresenter> presenterProvider;

  public RetrievePasswordActivityInjector(
      Provider<GameApi> appProvider, Provider<RegisterPresenter> presenterProvider) {
    // These checks run only when assertions are enabled; without them a null provider is stored
    // and fails at its first get().
    assert appProvider != null;
    this.appProvider = appProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RetrievePasswordActivity> create(
      Provider<GameApi> appProvider, Provider<RegisterPresenter> presenterProvider) {
    return new RetrievePasswordActivityInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RetrievePasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are injected first, then presenter.
    BaseActivityInjector.injectComponent(instance, appProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only presenter and skips the base step. A null instance is not checked and throws a
   * NullPointerException.
   */
  public static void injectPresenter(
      RetrievePasswordActivity instance, Provider<RegisterPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
