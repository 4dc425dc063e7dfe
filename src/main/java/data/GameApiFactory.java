package data;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the data.GameApi wrapper over the Retrofit service from repositoryProvider, a new one on
 * each get().
 */
public final class GameApiFactory implements Factory<GameApi> {
  private final Provider<app.api.GameApi> repositoryProvider;

  public GameApiFactory(Provider<app.api.GameApi> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GameApi get() {
    return new GameApi(repositoryProvider.get());
  }

  public static Factory<GameApi> create(Provider<app.api.GameApi> repositoryProvider) {
    return new GameApiFactory(repositoryProvider);
  }
}
