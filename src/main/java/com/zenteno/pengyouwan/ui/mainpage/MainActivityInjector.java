/*
 * A Dagger members injector for MainActivity. It runs the base activity injection with the GameApi
 * provider, then sets the presenter from its provider.
 */
package com.zenteno.pengyouwan.ui.mainpage;

import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;

import dagger.MembersInjector;

import data.GameApi;

import javax.inject.Provider;

public final class MainActivityInjector implements MembersInjector<MainActivity> {
  private final Provider<GameApi> baseInjector;
  private final Provider<MainPresenter> presenterProvider;

  public MainActivityInjector(Provider<GameApi> baseInjector, Provider<MainPresenter> presenterProvider) {
    // These asserts run only when assertions are enabled; otherwise null providers are stored as
    // given.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<GameApi> baseInjector, Provider<MainPresenter> presenterProvider) {
    return new MainActivityInjector(baseInjector, presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null instance is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectComponent(instance, baseInjector);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter and skips the base injection that injectMembers performs.
   */
  public static void injectPresenter(MainActivity instance, Provider<MainPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
