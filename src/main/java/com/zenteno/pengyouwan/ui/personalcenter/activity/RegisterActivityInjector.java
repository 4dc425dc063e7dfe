/*
 * Fills the injected fields of a RegisterActivity, whose presenter is a LoginPresenter.
 * injectMembers passes the activity and the GameApi provider to
 * BaseActivityInjector.injectComponent, then sets presenter from the LoginPresenter provider.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import app.presenter.LoginPresenter;
import data.GameApi;
import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegisterActivityInjector implements MembersInjector<RegisterActivity> {
  private final Provider<GameApi> appProvider;
  private final Provider<LoginPresenter> presenterProvider;

  public RegisterActivityInjector(
      Provider<GameApi> appProvider, Provider<LoginPresenter> presenterProvider) {
    // These asserts take effect only with assertions enabled; otherwise a null provider is kept
    // and fails on its first get().
    assert appProvider != null;
    this.appProvider = appProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<GameApi> appProvider, Provider<LoginPresenter> presenterProvider) {
    return new RegisterActivityInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection comes before the presenter.
    BaseActivityInjector.injectComponent(instance, appProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Assigns only presenter, with no null guard, so a null instance ends in a NullPointerException.
   */
  public static void injectPresenter(
      RegisterActivity instance, Provider<LoginPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
