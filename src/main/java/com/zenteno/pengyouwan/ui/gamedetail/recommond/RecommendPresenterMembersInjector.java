/*
 * Sets the presenter's field-injected cache store and Gson after construction. The GameApi
 * repository is not handled here because it arrives through the constructor.
 */
package com.zenteno.pengyouwan.ui.gamedetail.recommond;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.localcache.DataCacheImpl;

public final class RecommendPresenterMembersInjector
    implements MembersInjector<RecommendPresenter> {
  private final Provider<DataCacheImpl> apiProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  public RecommendPresenterMembersInjector(
      Provider<DataCacheImpl> apiProvider, 
      Provider<com.google.gson.Gson> gsonProvider) {  
    // Asserts only run when assertions are enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;  
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<RecommendPresenter> create(
      Provider<DataCacheImpl> apiProvider, 
      Provider<com.google.gson.Gson> gsonProvider) {  
      return new RecommendPresenterMembersInjector(apiProvider, gsonProvider);
  }

  @Override
  public void injectMembers(RecommendPresenter instance) {  
    // A null instance is rejected. Each field is then filled from a new get on its provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gameApi = apiProvider.get();  
    instance.gson = gsonProvider.get();
  }

  /**
   * These static helpers set one field each and, unlike injectMembers, skip the null-instance
   * check.
   */
  public static void injectApi(
      RecommendPresenter instance, Provider<DataCacheImpl> apiProvider) {
    instance.gameApi = apiProvider.get();
  }

  public static void injectGson(
      RecommendPresenter instance, Provider<com.google.gson.Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
