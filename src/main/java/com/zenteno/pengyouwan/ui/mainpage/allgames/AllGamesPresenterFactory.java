/*
 * Creates AllGamesPresenter for the injection graph. newPresenter builds one with a GameApi taken
 * from the repository provider and then lets the members injector set its injected fields, such as
 * gson. get builds a fresh presenter on every call, and create is the static way to build the
 * factory itself.
 */
package com.zenteno.pengyouwan.ui.mainpage.allgames;

import data.GameApi;

/**
 * Factory for creating injected presenters
 *
 */

public final class AllGamesPresenterFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<AllGamesPresenter> presenterProvider;
  private final javax.inject.Provider<GameApi> repositoryProvider;

  public AllGamesPresenterFactory(dagger.MembersInjector<AllGamesPresenter> presenterProvider, javax.inject.Provider<GameApi> repositoryProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return newPresenter();
  }

  /** Creates a presenter and injects its fields. */
  public AllGamesPresenter newPresenter() {
    return dagger.internal.MembersInjectors.injectMembers(presenterProvider, new AllGamesPresenter(repositoryProvider.get()));
  }

  public static dagger.internal.Factory<AllGamesPresenter> create(dagger.MembersInjector<AllGamesPresenter> presenterProvider, javax.inject.Provider<GameApi> repositoryProvider) {
    return new AllGamesPresenterFactory(presenterProvider, repositoryProvider);
  }
}
