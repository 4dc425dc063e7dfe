/*
 * Builds a new presenter on each get. The GameApi from its provider goes to the constructor, then
 * the given members injector runs on the new instance.
 */
package com.zenteno.pengyouwan.ui.gamedetail.recommond;

import data.GameApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RecommendPresenterProvider implements Factory<RecommendPresenter> {
  private final MembersInjector<RecommendPresenter> membersInjector;

  private final Provider<GameApi> repositoryProvider;

  public RecommendPresenterProvider(MembersInjector<RecommendPresenter> membersInjector,
      Provider<GameApi> repositoryProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecommendPresenter get() {  
    // Field injection follows construction, so the injected fields are still null while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector, new RecommendPresenter(repositoryProvider.get()));
  }

  public static Factory<RecommendPresenter> create(
      MembersInjector<RecommendPresenter> membersInjector,
      Provider<GameApi> repositoryProvider) {  
    return new RecommendPresenterProvider(membersInjector, repositoryProvider);
  }
}
