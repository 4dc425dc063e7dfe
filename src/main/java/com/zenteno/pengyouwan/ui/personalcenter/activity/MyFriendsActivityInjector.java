/*
 * Fills the injected fields of a MyFriendsActivity. create wraps the providers; injectMembers
 * hands the activity and the GameApi provider to BaseActivityInjector.injectComponent, then
 * assigns presenter from the FriendPresenter provider.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import app.presenter.FriendPresenter;
import data.GameApi;
import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyFriendsActivityInjector implements MembersInjector<MyFriendsActivity> {
  private final Provider<GameApi> appProvider;
  private final Provider<FriendPresenter> presenterProvider;

  public MyFriendsActivityInjector(
      Provider<GameApi> appProvider, Provider<FriendPresenter> presenterProvider) {
    // These checks are active only under enabled assertions; otherwise a null provider is kept and
    // fails at its first get().
    assert appProvider != null;
    this.appProvider = appProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyFriendsActivity> create(
      Provider<GameApi> appProvider, Provider<FriendPresenter> presenterProvider) {
    return new MyFriendsActivityInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyFriendsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base step comes first, then the activity's own presenter.
    BaseActivityInjector.injectComponent(instance, appProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Assigns only presenter. With no null guard, a null instance ends in a NullPointerException.
   */
  public static void injectPresenter(
      MyFriendsActivity instance, Provider<FriendPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
