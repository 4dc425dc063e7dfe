/*
 * Dagger factory for MainpageGamePresenter. Each get() builds a new presenter with the GameApi
 * from repositoryProvider, then runs the members injector so the gson field is filled before the
 * instance is returned. The asserts check for null arguments only when assertions are enabled.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.game;

import data.GameApi;

public final class PresenterFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<MainpageGamePresenter> membersInjector;

  private final javax.inject.Provider<GameApi> repositoryProvider;

  public PresenterFactory(
      dagger.MembersInjector<MainpageGamePresenter> membersInjector,
      javax.inject.Provider<GameApi> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainpageGamePresenter get() {
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new MainpageGamePresenter(repositoryProvider.get()));
  }

  public static dagger.internal.Factory<MainpageGamePresenter> create(
      dagger.MembersInjector<MainpageGamePresenter> membersInjector,
      javax.inject.Provider<GameApi> repositoryProvider) {
    return new PresenterFactory(membersInjector, repositoryProvider);
  }
}
