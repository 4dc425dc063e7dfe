package gamedetail;

import data.GameApi;
import ec.MembersInjector;
import ed.Factory;
import eg.Provider;

/**
 * Builds a new presenter on every request. The constructor does not set gameRepository, so
 * membersInjector must supply it.
 */
public final class GameDetailPresenterProvider implements Factory<GameDetailPresenter> {
  private final MembersInjector<GameDetailPresenter> membersInjector;
  private final Provider<GameApi> apiProvider;

  public GameDetailPresenterProvider(MembersInjector<GameDetailPresenter> membersInjector,
      Provider<GameApi> apiProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null argument is stored as
    // is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public GameDetailPresenter b() {  
    return ed.i_2.a(
        membersInjector, new GameDetailPresenter(apiProvider.b()));  
  }

  public static Factory<GameDetailPresenter> create(
      MembersInjector<GameDetailPresenter> membersInjector,
      Provider<GameApi> apiProvider) {  
    return new GameDetailPresenterProvider(membersInjector, apiProvider);
  }
}
