/*
 * Sets the presenter's field-injected cache repository and Gson instance from their providers.
 * injectMembers rejects a null target and then fills both fields; injectRepository and injectGson
 * fill one field each. Because this runs after construction, repository is still null inside the
 * presenter's constructor.
 */
package com.zenteno.pengyouwan.ui.gameclassify.taggame;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.localcache.DataCacheImpl;

public final class TagGameListPresenterInjector
    implements MembersInjector<TagGameListPresenter> {
  private final Provider<DataCacheImpl> repositoryProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  public TagGameListPresenterInjector(
      Provider<DataCacheImpl> repositoryProvider,
      Provider<com.google.gson.Gson> gsonProvider) {
    // These asserts take effect only when JVM assertions are enabled.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<TagGameListPresenter> create(
      Provider<DataCacheImpl> repositoryProvider,
      Provider<com.google.gson.Gson> gsonProvider) {
    return new TagGameListPresenterInjector(repositoryProvider, gsonProvider);
  }

  @Override
  public void injectMembers(TagGameListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
    instance.gson = gsonProvider.get();
  }

  public static void injectRepository(
      TagGameListPresenter instance, Provider<DataCacheImpl> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }

  public static void injectGson(
      TagGameListPresenter instance, Provider<com.google.gson.Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
