/*
 * Fills the injected fields of an IntegralActivity. create wraps the two providers; injectMembers
 * passes the activity and the GameApi provider to BaseActivityInjector.injectComponent, then
 * assigns presenter from the IntegralPresenter provider.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import app.presenter.IntegralPresenter;
import data.GameApi;
import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class IntegralActivityInjector implements MembersInjector<IntegralActivity> {
  private final Provider<GameApi> appProvider;
  private final Provider<IntegralPresenter> presenterProvider;

  public IntegralActivityInjector(
      Provider<GameApi> appProvider, Provider<IntegralPresenter> presenterProvider) {
    // These assert statements take effect only with assertions enabled; without them a null
    // provider is kept and fails on its first get().
    assert appProvider != null;
    this.appProvider = appProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IntegralActivity> create(
      Provider<GameApi> appProvider, Provider<IntegralPresenter> presenterProvider) {
    return new IntegralActivityInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(IntegralActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection comes before the presenter assignment.
    BaseActivityInjector.injectComponent(instance, appProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Assigns only the presenter. A null instance is not checked here and ends in a
   * NullPointerException.
   */
  public static void injectPresenter(
      IntegralActivity instance, Provider<IntegralPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
