/*
 * Injects a SearchActivity: the base activity's members come first from the GameApi provider, then
 * searchPresenter is taken from its own provider.
 */
package com.zenteno.pengyouwan.ui.searchgame;

import localcache.SearchService;

import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;

import dagger.MembersInjector;

import data.GameApi;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<GameApi> dataProvider;

  private final Provider<SearchService> presenterProvider;

  public SearchActivity_MembersInjector(Provider<GameApi> dataProvider, Provider<SearchService> presenterProvider) {
    // These null checks run only when Java assertions are enabled.
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<GameApi> dataProvider, Provider<SearchService> presenterProvider) {
    return new SearchActivity_MembersInjector(dataProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // A null activity fails at once, before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectComponent(instance, dataProvider);
    // The provider is queried on each injection; whether it returns a shared instance depends on
    // its binding.
    instance.searchPresenter = presenterProvider.get();
  }

  /**
   * Sets only searchPresenter and leaves the base members untouched.
   */
  public static void injectPresenter(SearchActivity instance, Provider<SearchService> presenterProvider) {
    instance.searchPresenter = presenterProvider.get();
  }
}
