/*
 * Builds a new TagGameListPresenter on each get(). The GameApi from its provider goes into the
 * constructor, and the members injector then sets repository and gson before the instance is
 * returned. Callers therefore receive a fully injected presenter.
 */
package com.zenteno.pengyouwan.ui.gameclassify.taggame;

import data.GameApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class TagGameListPresenterProvider implements Factory<TagGameListPresenter> {
  private final MembersInjector<TagGameListPresenter> presenterInjector;

  private final Provider<GameApi> dependencyProvider;

  public TagGameListPresenterProvider(
      MembersInjector<TagGameListPresenter> presenterInjector,
      Provider<GameApi> dependencyProvider) {
    // These checks run only with JVM assertions enabled; otherwise a null argument surfaces at the
    // first get().
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public TagGameListPresenter get() {
    return MembersInjectors.injectMembers(
        presenterInjector, new TagGameListPresenter(dependencyProvider.get()));
  }

  public static Factory<TagGameListPresenter> create(
      MembersInjector<TagGameListPresenter> presenterInjector,
      Provider<GameApi> dependencyProvider) {
    return new TagGameListPresenterProvider(presenterInjector, dependencyProvider);
  }
}
