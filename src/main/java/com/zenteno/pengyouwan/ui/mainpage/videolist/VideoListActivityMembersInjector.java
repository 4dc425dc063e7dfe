/*
 * Fills in a VideoListActivity's dependencies. It first applies the base activity injection with
 * the GameApi provider and then sets the presenter field from the second provider. The constructor
 * and create only store the providers. injectMembers takes a presenter from the provider on each
 * call, and injectPresenter sets only that field.
 */
package com.zenteno.pengyouwan.ui.mainpage.videolist;

import app.gamelist.GameListPresenter2;

import data.GameApi;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;

public final class VideoListActivityMembersInjector implements MembersInjector<VideoListActivity> {
  private final Provider<GameApi> dependencyProvider;
  private final Provider<GameListPresenter2> presenterProvider;

  public VideoListActivityMembersInjector(Provider<GameApi> dependencyProvider, Provider<GameListPresenter2> presenterProvider) {  
    // These asserts run only when assertions are enabled, so otherwise a null provider is not
    // caught until it is used.
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoListActivity> create(Provider<GameApi> dependencyProvider, Provider<GameListPresenter2> presenterProvider) {  
    return new VideoListActivityMembersInjector(dependencyProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VideoListActivity instance) {  
    // A null activity is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base activity's members are injected before the presenter field.
    BaseActivityInjector.injectComponent(instance, dependencyProvider);  
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(VideoListActivity instance, Provider<GameListPresenter2> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
