/*
 * Fills the injectable members of a GameDetailActivity from two providers: the base-activity setup
 * receives the GameApi provider, then the presenter field gets a value from the presenter
 * provider. create and the constructor only store the providers, and injectMembers does the work
 * each time it is called.
 */
package com.zenteno.pengyouwan.ui.gamedetail.activity;

import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;

import dagger.MembersInjector;

import data.GameApi;

import gamedetail.GameDetailPresenter2;

import javax.inject.Provider;

public final class GameDetailActivityMembersInjector
    implements MembersInjector<GameDetailActivity> {
  private final Provider<GameApi> dependencyProvider;

  private final Provider<GameDetailPresenter2> presenterProvider;

  public GameDetailActivityMembersInjector(Provider<GameApi> dependencyProvider,
      Provider<GameDetailPresenter2> presenterProvider) {
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GameDetailActivity> create(Provider<GameApi> dependencyProvider,
      Provider<GameDetailPresenter2> presenterProvider) {
    return new GameDetailActivityMembersInjector(dependencyProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GameDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base step is handed the GameApi provider itself, not a value resolved from it.
    BaseActivityInjector.injectComponent(instance, dependencyProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter, without the null check and base setup that injectMembers performs.
   */
  public static void injectPresenter(GameDetailActivity instance,
      Provider<GameDetailPresenter2> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
