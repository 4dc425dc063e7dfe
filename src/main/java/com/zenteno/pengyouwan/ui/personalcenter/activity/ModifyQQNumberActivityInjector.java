/*
 * Fills the injected fields of a ModifyQQNumberActivity, whose presenter field is typed as
 * BindPhonePresenter. injectMembers passes the activity and the GameApi provider to
 * BaseActivityInjector.injectComponent, then sets presenter from the BindPhonePresenter provider.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import app.presenter.BindPhonePresenter;
import data.GameApi;
import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ModifyQQNumberActivityInjector implements MembersInjector<ModifyQQNumberActivity> {
  private final Provider<GameApi> appProvider;
  private final Provider<BindPhonePresenter> presenterProvider;

  public ModifyQQNumberActivityInjector(
      Provider<GameApi> appProvider, Provider<BindPhonePresenter> presenterProvider) {
    // These asserts take effect only with assertions enabled; without them a null provider is
    // stored and fails on its first get().
    assert appProvider != null;
    this.appProvider = appProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModifyQQNumberActivity> create(
      Provider<GameApi> appProvider, Provider<BindPhonePresenter> presenterProvider) {
    return new ModifyQQNumberActivityInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ModifyQQNumberActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection runs before the presenter assignment.
    BaseActivityInjector.injectComponent(instance, appProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter and skips the base step. There is no null check, so a null instance
   * throws a NullPointerException.
   */
  public static void injectPresenter(
      ModifyQQNumberActivity instance, Provider<BindPhonePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
