/*
 * Supplies StartPresenter instances. The constructor gets a GameApi from its provider, then the
 * members injector sets the field-injected dependencies before the presenter is handed out.
 * Nothing is cached between calls.
 */
package com.zenteno.pengyouwan.ui.start;

import data.GameApi;

/**
 * Each call builds a new presenter from repositoryProvider.get() and returns the result of
 * MembersInjectors.injectMembers with membersInjector.
 */
public final class StartPresenterFactory implements dagger.internal.Factory<StartPresenter> {
  private final dagger.MembersInjector<StartPresenter> membersInjector;

  private final javax.inject.Provider<GameApi> repositoryProvider;

  public StartPresenterFactory(dagger.MembersInjector<StartPresenter> membersInjector, javax.inject.Provider<GameApi> repositoryProvider) {
    // Asserts run only with assertions enabled; without them a null is stored and surfaces on the
    // first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StartPresenter get() {
    return newPresenter();
  }

  /**
   * Constructor injection comes before field injection, so the presenter's constructor cannot use
   * its injected fields.
   */
  public StartPresenter newPresenter() {
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new StartPresenter(repositoryProvider.get()));
  }

  public static dagger.internal.Factory<StartPresenter> create(
      dagger.MembersInjector<StartPresenter> membersInjector,
      javax.inject.Provider<GameApi> repositoryProvider) {
    return new StartPresenterFactory(membersInjector, repositoryProvider);
  }

}
