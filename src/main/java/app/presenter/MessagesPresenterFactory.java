/*
 * Dagger factory for MessagesPresenter. It has no members injector because MessagesPresenter
 * declares no injected fields, so get just constructs one with a GameApi from dataManagerProvider.
 */
package app.presenter;

import data.GameApi;

public final class MessagesPresenterFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<GameApi> dataManagerProvider;

  public MessagesPresenterFactory(javax.inject.Provider<GameApi> dataManagerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public MessagesPresenter get() {
    return new MessagesPresenter(dataManagerProvider.get());
  }

  public static dagger.internal.Factory<MessagesPresenter> create(
      javax.inject.Provider<GameApi> dataManagerProvider) {
    return new MessagesPresenterFactory(dataManagerProvider);
  }
}
