/*
 * Sets the field-injected DataCacheImpl on a ChargeListPresenter, which its constructor does not
 * receive. injectMembers takes one value from the provider per call. ChargeListPresenterProvider
 * runs it on each presenter it builds, so repository is set before the presenter is handed out.
 */
package com.zenteno.pengyouwan.ui.mainpage.chargelist;

import app.localcache.DataCacheImpl;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChargeListPresenterMembersInjector implements MembersInjector<ChargeListPresenter> {
  private final Provider<DataCacheImpl> repositoryProvider;

  public ChargeListPresenterMembersInjector(
      Provider<DataCacheImpl> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ChargeListPresenter> create(
      Provider<DataCacheImpl> repositoryProvider) {
    return new ChargeListPresenterMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ChargeListPresenter instance) {
    // A null presenter is rejected before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  /**
   * Static form that sets the same field without the null check.
   */
  public static void injectRepository(
      ChargeListPresenter instance, Provider<DataCacheImpl> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
