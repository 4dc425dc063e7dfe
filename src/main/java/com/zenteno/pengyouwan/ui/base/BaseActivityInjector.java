/*
 * Fills BaseActivity's GameApi field from a provider. This happens either through a
 * MembersInjector built by create or through the static injectComponent.
 */
package com.zenteno.pengyouwan.ui.base;

import data.GameApi;

public final class BaseActivityInjector implements dagger.MembersInjector<BaseActivity> {
  private final javax.inject.Provider<GameApi> componentProvider;

  public BaseActivityInjector(javax.inject.Provider<GameApi> componentProvider) {
    // Checked only when Java assertions are enabled.
    assert componentProvider != null;
    this.componentProvider = componentProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Rejects a null target before touching the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again rather than keeping a value.
    instance.component = componentProvider.get();
  }

  public static dagger.MembersInjector<BaseActivity> create(javax.inject.Provider<GameApi> componentProvider) {
    return new BaseActivityInjector(componentProvider);
  }


  public static void injectComponent(BaseActivity instance, javax.inject.Provider<GameApi> componentProvider) {
    // Unlike injectMembers, there is no null check here, so a null instance fails on the field
    // write.
    instance.component = componentProvider.get();
  }
}
