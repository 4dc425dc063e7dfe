package com.zenteno.pengyouwan.ui.mainpage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import data.GameApi;

import javax.inject.Provider;

/**
 * Builds a MainPresenter with a GameApi from the provider, then runs the members injector so its
 * packageManager is set before the presenter is returned. Each get() makes a new presenter.
 */
public final class MainPresenterProvider implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> membersInjector;
  private final Provider<GameApi> apiProvider;

  public MainPresenterProvider(MembersInjector<MainPresenter> membersInjector, Provider<GameApi> apiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public MainPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new MainPresenter(apiProvider.get()));
  }

  public static Factory<MainPresenter> create(MembersInjector<MainPresenter> membersInjector, Provider<GameApi> apiProvider) {
    return new MainPresenterProvider(membersInjector, apiProvider);
  }
}
