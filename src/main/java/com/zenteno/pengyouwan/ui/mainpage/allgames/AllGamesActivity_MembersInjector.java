/*
 * Fills an activity's injected members: first the base-activity part through BaseActivityInjector
 * with the GameApi provider, then the presenter field from its provider. Each injectMembers call
 * asks the presenter provider again, so whether activities share a presenter depends on that
 * provider.
 */
package com.zenteno.pengyouwan.ui.mainpage.allgames;

import data.GameApi;

import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;

public final class AllGamesActivity_MembersInjector implements dagger.MembersInjector<AllGamesActivity> {
  private final javax.inject.Provider<GameApi> managerProvider;
  private final javax.inject.Provider<AllGamesPresenter> presenterProvider;

  public AllGamesActivity_MembersInjector(
      javax.inject.Provider<GameApi> managerProvider,
      javax.inject.Provider<AllGamesPresenter> presenterProvider) {
    // These checks run only when Java assertions are enabled.
    assert managerProvider != null;
    this.managerProvider = managerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<AllGamesActivity> create(
      javax.inject.Provider<GameApi> managerProvider,
      javax.inject.Provider<AllGamesPresenter> presenterProvider) {
    return new AllGamesActivity_MembersInjector(managerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AllGamesActivity instance) {
    // A null instance throws NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectComponent(instance, managerProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the base-activity part untouched.
   */
  public static void injectPresenter(AllGamesActivity instance, javax.inject.Provider<AllGamesPresenter> provider) {
    instance.presenter = provider.get();
  }
}
