/*
 * Fills the injected fields of a NewsCenterActivity. injectMembers passes the activity and the
 * GameApi provider to BaseActivityInjector.injectComponent, then fills the newsPresenter field,
 * not a field named presenter, from the NewsPresenter provider.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import app.presenter.NewsPresenter;
import data.GameApi;
import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewsCenterActivityInjector implements MembersInjector<NewsCenterActivity> {
  private final Provider<GameApi> appProvider;
  private final Provider<NewsPresenter> presenterProvider;

  public NewsCenterActivityInjector(
      Provider<GameApi> appProvider, Provider<NewsPresenter> presenterProvider) {
    // These asserts run only with assertions enabled; without them a null provider is stored and
    // fails on its first get().
    assert appProvider != null;
    this.appProvider = appProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsCenterActivity> create(
      Provider<GameApi> appProvider, Provider<NewsPresenter> presenterProvider) {
    return new NewsCenterActivityInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NewsCenterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection precedes the newsPresenter assignment.
    BaseActivityInjector.injectComponent(instance, appProvider);
    instance.newsPresenter = presenterProvider.get();
  }

  /**
   * Sets only newsPresenter and skips the base step; a null instance throws a
   * NullPointerException.
   */
  public static void injectPresenter(
      NewsCenterActivity instance, Provider<NewsPresenter> presenterProvider) {
    instance.newsPresenter = presenterProvider.get();
  }
}
