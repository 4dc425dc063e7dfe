package app.presenter;

import app.cache.CollectionRepository;

/**
 * Assigns CollectionPresenter.collectionRepository, which is package-private so this class can
 * reach it.
 */
public final class CollectionPresenter_MembersInjector
    implements ec.d_2<CollectionPresenter> {
  private final eg.c_2<CollectionRepository> repositoryProvider;

  public CollectionPresenter_MembersInjector(eg.c_2<CollectionRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static ec.d_2<CollectionPresenter> create(
      eg.c_2<CollectionRepository> repositoryProvider) {
    return new CollectionPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void a(CollectionPresenter instance) {
    // Null instances are rejected with a NullPointerException. The static injectRepository does
    // not check for null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.collectionRepository = repositoryProvider.b();
  }

  public static void injectRepository(
      CollectionPresenter instance, eg.c_2<CollectionRepository> repositoryProvider) {
    instance.collectionRepository = repositoryProvider.b();
  }
}
