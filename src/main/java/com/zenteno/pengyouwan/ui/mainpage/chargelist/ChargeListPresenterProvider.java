/*
 * Builds a ChargeListPresenter by passing a GameApi from repositoryProvider to the constructor,
 * then running the members injector to set the field-injected repository. get delegates to
 * createPresenter, so every call constructs a new presenter. Despite its name, repositoryProvider
 * supplies the GameApi dataSource, not the DataCacheImpl repository.
 */
package com.zenteno.pengyouwan.ui.mainpage.chargelist;

import data.GameApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ChargeListPresenterProvider implements Factory<ChargeListPresenter> {
  private final MembersInjector<ChargeListPresenter> membersInjector;

  private final Provider<GameApi> repositoryProvider;

  public ChargeListPresenterProvider(
      MembersInjector<ChargeListPresenter> membersInjector,
      Provider<GameApi> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChargeListPresenter get() {
    return createPresenter();
  }

  public ChargeListPresenter createPresenter() {
    // Members are injected after construction, so repository is still null while the constructor
    // runs.
    return MembersInjectors.injectMembers(membersInjector, new ChargeListPresenter(repositoryProvider.get()));
  }

  public static Factory<ChargeListPresenter> create(
      MembersInjector<ChargeListPresenter> membersInjector,
      Provider<GameApi> repositoryProvider) {
    return new ChargeListPresenterProvider(membersInjector, repositoryProvider);
  }
}
