/*
 * Dagger members injector that fills MBaseActivity's GameApi field from a Provider, first handing
 * the same provider to the BaseActivity injection step.
 */
package com.zenteno.pengyouwan.ui.order.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;

import data.GameApi;

public final class MBaseActivityInjector implements 
    MembersInjector<MBaseActivity> {
  private final Provider<GameApi> componentProvider;

  public MBaseActivityInjector(Provider<GameApi> componentProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider is stored
    // and throws later when get() is called on it.
    assert componentProvider != null;
    this.componentProvider = componentProvider;
  }

  public static MembersInjector<MBaseActivity> create(Provider<GameApi> componentProvider) {
    return new MBaseActivityInjector(componentProvider);
  }

  /**
   * Rejects null, runs the BaseActivity injection, then assigns component.
   */
  @Override
  public void injectMembers(MBaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass step runs before the subclass field is set, so both levels draw from this one
    // provider.
    BaseActivityInjector.injectComponent(instance, componentProvider);
    instance.component = componentProvider.get();
  }

  /**
   * Assigns component alone, with no null check and no BaseActivity step.
   */
  public static void injectComponent(
      MBaseActivity instance, Provider<GameApi> componentProvider) {
    instance.component = componentProvider.get();
  }
}
