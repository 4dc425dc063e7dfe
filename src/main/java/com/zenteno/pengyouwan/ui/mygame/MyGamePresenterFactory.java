/*
 * Builds a new MyGamePresenter on each get(): the GameApi from its provider goes to the
 * constructor, then presenterInjector fills the @Inject fields such as gameCache. Because the
 * constructor overwrites the presenter's static instance, each get() makes the new presenter the
 * one the static view lookups see.
 */
package com.zenteno.pengyouwan.ui.mygame;

import data.GameApi;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyGamePresenterFactory implements Factory<MyGamePresenter> {
  private final MembersInjector<MyGamePresenter> presenterInjector;

  private final Provider<GameApi> apiServiceProvider;

  public MyGamePresenterFactory(
      MembersInjector<MyGamePresenter> presenterInjector,
      Provider<GameApi> apiServiceProvider) {
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MyGamePresenter get() {
    return MembersInjectors.injectMembers(
        presenterInjector, new MyGamePresenter(apiServiceProvider.get()));
  }

  public static Factory<MyGamePresenter> create(
      MembersInjector<MyGamePresenter> presenterInjector,
      Provider<GameApi> apiServiceProvider) {
    return new MyGamePresenterFactory(presenterInjector, apiServiceProvider);
  }
}
