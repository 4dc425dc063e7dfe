/*
 * Fills the injected fields of a TaskActivity. injectMembers passes the activity and the GameApi
 * provider to BaseActivityInjector.injectComponent, then sets presenter from the TaskPresenter
 * provider.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import app.presenter.TaskPresenter;
import data.GameApi;
import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TaskActivityInjector implements MembersInjector<TaskActivity> {
  private final Provider<GameApi> appProvider;
  private final Provider<TaskPresenter> presenterProvider;

  public TaskActivityInjector(
      Provider<GameApi> appProvider, Provider<TaskPresenter> presenterProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider is stored and
    // fails on its first get().
    assert appProvider != null;
    this.appProvider = appProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskActivity> create(
      Provider<GameApi> appProvider, Provider<TaskPresenter> presenterProvider) {
    return new TaskActivityInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TaskActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection comes before the presenter.
    BaseActivityInjector.injectComponent(instance, appProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Assigns only presenter. There is no null guard, so a null instance ends in a
   * NullPointerException.
   */
  public static void injectPresenter(
      TaskActivity instance, Provider<TaskPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
