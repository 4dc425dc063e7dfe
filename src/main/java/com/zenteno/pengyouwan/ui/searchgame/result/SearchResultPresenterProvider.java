/*
 * Dagger factory that builds a SearchResultPresenter from a GameApi provider and then runs the
 * members injector over it. Both get and createPresenter return a new presenter on each call.
 */
package com.zenteno.pengyouwan.ui.searchgame.result;

import data.GameApi;

import dagger.internal.MembersInjectors;

public final class SearchResultPresenterProvider implements dagger.internal.Factory {
  private final dagger.MembersInjector<SearchResultPresenter> injector;
  private final javax.inject.Provider<GameApi> repositoryProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  public SearchResultPresenterProvider(dagger.MembersInjector<SearchResultPresenter> membersInjector, javax.inject.Provider<GameApi> provider) {
    assert membersInjector != null;
    this.injector = membersInjector;
    assert provider != null;
    this.repositoryProvider = provider;
  }

  public SearchResultPresenter createPresenter() {
    // Each call constructs a new presenter from the GameApi; the injector is then applied through
    // MembersInjectors.injectMembers.
    return MembersInjectors.injectMembers(this.injector, new SearchResultPresenter(this.repositoryProvider.get()));
  }

  /**
   * The members injector comes first and the GameApi provider second; the constructor asserts both
   * are non-null only when assertions are enabled.
   */
  public static dagger.internal.Factory<SearchResultPresenter> create(dagger.MembersInjector<SearchResultPresenter> membersInjector, javax.inject.Provider<GameApi> provider) {
    return new SearchResultPresenterProvider(membersInjector, provider);
  }
}
