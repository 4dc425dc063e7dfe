/*
 * Fills the injected fields of a SignInActivity, whose presenter is a MessagesPresenter.
 * injectMembers hands the activity and the GameApi provider to
 * BaseActivityInjector.injectComponent, then sets presenter from the MessagesPresenter provider.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import app.presenter.MessagesPresenter;
import data.GameApi;
import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignInActivityInjector implements MembersInjector<SignInActivity> {
  private final Provider<GameApi> appProvider;
  private final Provider<MessagesPresenter> presenterProvider;

  public SignInActivityInjector(
      Provider<GameApi> appProvider, Provider<MessagesPresenter> presenterProvider) {
    // These checks run only with assertions enabled; without them a null provider is kept and
    // fails at its first get().
    assert appProvider != null;
    this.appProvider = appProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<GameApi> appProvider, Provider<MessagesPresenter> presenterProvider) {
    return new SignInActivityInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base step runs before presenter is assigned.
    BaseActivityInjector.injectComponent(instance, appProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only presenter and skips the base step; a null instance throws a NullPointerException.
   */
  public static void injectPresenter(
      SignInActivity instance, Provider<MessagesPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
