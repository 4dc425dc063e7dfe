/*
 * Fills the injected members of a ChargeListActivity from two providers. injectMembers first lets
 * BaseActivityInjector inject the base-class part using the GameApi provider, then sets presenter
 * to a value taken from the presenter provider. Both providers are fixed at construction, so one
 * injector can serve many activity instances.
 */
package com.zenteno.pengyouwan.ui.mainpage.chargelist;

import data.GameApi;
import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChargeListActivityMembersInjector implements MembersInjector<ChargeListActivity> {
  private final Provider<GameApi> dataSourceProvider;

  private final Provider<ChargeListPresenter> presenterProvider;

  public ChargeListActivityMembersInjector(
      Provider<GameApi> dataSourceProvider,
      Provider<ChargeListPresenter> presenterProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider fails later,
    // at get.
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChargeListActivity> create(
      Provider<GameApi> dataSourceProvider,
      Provider<ChargeListPresenter> presenterProvider) {
    return new ChargeListActivityMembersInjector(dataSourceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChargeListActivity instance) {
    // A null target is rejected explicitly, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectComponent(instance, dataSourceProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only presenter and skips the base-class injection that injectMembers performs.
   */
  public static void injectPresenter(
      ChargeListActivity instance, Provider<ChargeListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
