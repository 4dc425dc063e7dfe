/*
 * Dagger factory for the presenter. get builds a new instance with a GameApi from the provider,
 * then passes it through the members injector so gameRepository is filled before the caller
 * receives it.
 */
package gamedetail;

import data.GameApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GameDetailPresenterProvider implements Factory<GameDetailPresenter> {
  private final MembersInjector<GameDetailPresenter> membersInjector;
  private final Provider<GameApi> apiProvider;

  public GameDetailPresenterProvider(MembersInjector<GameDetailPresenter> membersInjector,
      Provider<GameApi> apiProvider) {  
    // Assertions run only when the JVM enables them, so otherwise a null argument passes here
    // unnoticed until get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public GameDetailPresenter get() {  
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new GameDetailPresenter(apiProvider.get()));  
  }

  public static Factory<GameDetailPresenter> create(
      MembersInjector<GameDetailPresenter> membersInjector,
      Provider<GameApi> apiProvider) {  
    return new GameDetailPresenterProvider(membersInjector, apiProvider);
  }
}
