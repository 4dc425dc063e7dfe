/*
 * Dagger field injector for the presenter that fills gameRepository from a DataCacheImpl provider.
 * injectMembers rejects a null instance with NullPointerException. The static injectRepository
 * does the same assignment with a provider passed on each call, and it has no null check.
 */
package gamedetail;

import app.localcache.DataCacheImpl;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GameDetailPresenter_MembersInjector
    implements MembersInjector<GameDetailPresenter> {
  private final Provider<DataCacheImpl> repositoryProvider;

  public GameDetailPresenter_MembersInjector(
      Provider<DataCacheImpl> repositoryProvider) {  
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(GameDetailPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gameRepository = repositoryProvider.get();
  }

  public static MembersInjector<GameDetailPresenter> create(
      Provider<DataCacheImpl> repositoryProvider) {  
    return new GameDetailPresenter_MembersInjector(repositoryProvider);
  }

  public static void injectRepository(
      GameDetailPresenter instance, Provider<DataCacheImpl> repositoryProvider) {
    instance.gameRepository = repositoryProvider.get();
  }
}
