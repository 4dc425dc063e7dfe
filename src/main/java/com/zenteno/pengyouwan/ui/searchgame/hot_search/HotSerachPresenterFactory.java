/*
 * Dagger factory for HotSerachPresenter: each get builds a new presenter with a GameApi taken from
 * repositoryProvider, then runs presenterProvider on it to inject its members. The asserts reject
 * null providers only when assertions are enabled.
 */
package com.zenteno.pengyouwan.ui.searchgame.hot_search;

import data.GameApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HotSerachPresenterFactory implements Factory<HotSerachPresenter> {
  private final MembersInjector<HotSerachPresenter> presenterProvider;
  private final Provider<GameApi> repositoryProvider;

  @Override
  public HotSerachPresenter get() {
    return createPresenter();
  }

  public HotSerachPresenterFactory(MembersInjector<HotSerachPresenter> presenterProvider,
                              Provider<GameApi> repositoryProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public HotSerachPresenter createPresenter() {
    // Member injection runs after the constructor, so it sees a presenter whose repository is
    // already set.
    return MembersInjectors.injectMembers(presenterProvider, new HotSerachPresenter(repositoryProvider.get()));
  }

  /** Creates a {@link Factory} for {@link HotSerachPresenter}. */
  public static Factory<HotSerachPresenter> create(
      MembersInjector<HotSerachPresenter> presenterProvider,
      Provider<GameApi> repositoryProvider) {
    return new HotSerachPresenterFactory(presenterProvider, repositoryProvider);
  }
}
