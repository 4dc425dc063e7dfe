/*
 * Fills the recommend activity's injected fields. It passes the base-class injection to
 * BaseActivityInjector with the GameApi provider, then takes the presenter from its own provider.
 */
package com.zenteno.pengyouwan.ui.gamedetail.recommond;

import data.GameApi;

import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecommendActivityMembersInjector implements MembersInjector<RecommendActivity> {
  private final Provider<GameApi> dataSourceProvider;

  private final Provider<RecommendPresenter> presenterProvider;

  public RecommendActivityMembersInjector(Provider<GameApi> dataSourceProvider,
      Provider<RecommendPresenter> presenterProvider) {  
    // These asserts only run when assertions are enabled. Otherwise a null presenter provider
    // shows up as a NullPointerException when injectMembers calls get.
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecommendActivity> create(
      Provider<GameApi> dataSourceProvider,
      Provider<RecommendPresenter> presenterProvider) {  
      return new RecommendActivityMembersInjector(dataSourceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RecommendActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectComponent(instance, dataSourceProvider);  
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter, skipping both the base-class step and the null check on instance.
   */
  public static void injectPresenter(
      RecommendActivity instance, Provider<RecommendPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
