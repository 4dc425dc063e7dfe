/*
 * Fills a TagGameListActivity's injected members for Dagger. injectMembers first applies the base
 * activity injection with the GameApi provider, then sets the presenter field from its provider.
 * Injecting into a null activity fails at once with NullPointerException. injectPresenter sets
 * only the presenter field.
 */
package com.zenteno.pengyouwan.ui.gameclassify.taggame;

import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;

import data.GameApi;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TagGameListActivityInjector implements MembersInjector<TagGameListActivity> {
  private final Provider<GameApi> baseDependencyProvider;

  private final Provider<TagGameListPresenter> presenterProvider;

  public TagGameListActivityInjector(
      Provider<GameApi> baseDependencyProvider,
      Provider<TagGameListPresenter> presenterProvider) {
    // Assertions run only when the JVM has them enabled. Otherwise a null provider is stored, and
    // the call to it during injection fails.
    assert baseDependencyProvider != null;
    this.baseDependencyProvider = baseDependencyProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TagGameListActivity> create(
      Provider<GameApi> baseDependencyProvider,
      Provider<TagGameListPresenter> presenterProvider) {
    return new TagGameListActivityInjector(baseDependencyProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TagGameListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectComponent(instance, baseDependencyProvider);
    // Each injection calls get(), so whether activities share a presenter depends on how that
    // provider is bound.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      TagGameListActivity instance, Provider<TagGameListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
