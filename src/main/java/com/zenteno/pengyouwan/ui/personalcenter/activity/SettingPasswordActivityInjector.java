/*
 * Fills the injected fields of a SettingPasswordActivity. create wraps the providers;
 * injectMembers passes the activity and the GameApi provider to
 * BaseActivityInjector.injectComponent, then assigns presenter from the LoginPresenter provider.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import app.presenter.LoginPresenter;
import data.GameApi;
import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingPasswordActivityInjector implements MembersInjector<SettingPasswordActivity> {
  private final Provider<GameApi> appProvider;
  private final Provider<LoginPresenter> presenterProvider;

  public SettingPasswordActivityInjector(
      Provider<GameApi> appProvider, Provider<LoginPresenter> presenterProvider) {
    // These asserts are active only under enabled assertions; otherwise a null provider is stored
    // and fails on its first get().
    assert appProvider != null;
    this.appProvider = appProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingPasswordActivity> create(
      Provider<GameApi> appProvider, Provider<LoginPresenter> presenterProvider) {
    return new SettingPasswordActivityInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection precedes the presenter assignment.
    BaseActivityInjector.injectComponent(instance, appProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Assigns only presenter. With no null check, a null instance throws a NullPointerException.
   */
  public static void injectPresenter(
      SettingPasswordActivity instance, Provider<LoginPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
