/*
 * Fills the injected fields of a ModifyPasswordActivity. create wraps the providers; injectMembers
 * hands the activity and the GameApi provider to BaseActivityInjector.injectComponent, then sets
 * presenter from the PasswordPresenter provider.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import app.presenter.PasswordPresenter;
import data.GameApi;
import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ModifyPasswordActivityInjector implements MembersInjector<ModifyPasswordActivity> {
  private final Provider<GameApi> appProvider;
  private final Provider<PasswordPresenter> presenterProvider;

  public ModifyPasswordActivityInjector(
      Provider<GameApi> appProvider, Provider<PasswordPresenter> presenterProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails at its first get().
    assert appProvider != null;
    this.appProvider = appProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModifyPasswordActivity> create(
      Provider<GameApi> appProvider, Provider<PasswordPresenter> presenterProvider) {
    return new ModifyPasswordActivityInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ModifyPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are injected first, then the activity's presenter.
    BaseActivityInjector.injectComponent(instance, appProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets just the presenter, with no base step and no null guard, so a null instance throws a
   * NullPointerException.
   */
  public static void injectPresenter(
      ModifyPasswordActivity instance, Provider<PasswordPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
