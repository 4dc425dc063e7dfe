/*
 * Fills the injected fields of a CollectionActivity. create wraps two providers, and injectMembers
 * first hands the activity and the GameApi provider to BaseActivityInjector.injectComponent, then
 * sets the presenter field from the CollectionPresenter provider.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import app.presenter.CollectionPresenter;
import data.GameApi;
import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CollectionActivityInjector implements MembersInjector<CollectionActivity> {
  private final Provider<GameApi> appProvider;
  private final Provider<CollectionPresenter> presenterProvider;

  public CollectionActivityInjector(
      Provider<GameApi> appProvider, Provider<CollectionPresenter> presenterProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, at its first get().
    assert appProvider != null;
    this.appProvider = appProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CollectionActivity> create(
      Provider<GameApi> appProvider, Provider<CollectionPresenter> presenterProvider) {
    return new CollectionActivityInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CollectionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class step runs before the activity's own presenter field is assigned.
    BaseActivityInjector.injectComponent(instance, appProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter and skips the base step; with no null check, a null instance ends in a
   * NullPointerException.
   */
  public static void injectPresenter(
      CollectionActivity instance, Provider<CollectionPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
