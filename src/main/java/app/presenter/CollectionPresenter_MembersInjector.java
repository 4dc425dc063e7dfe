/*
 * Sets the field-injected collectionRepository of a CollectionPresenter after construction, taking
 * a value from repositoryProvider on every injection.
 */
package app.presenter;

import app.cache.CollectionRepository;

public final class CollectionPresenter_MembersInjector
    implements dagger.MembersInjector<CollectionPresenter> {
  private final javax.inject.Provider<CollectionRepository> repositoryProvider;

  public CollectionPresenter_MembersInjector(javax.inject.Provider<CollectionRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static dagger.MembersInjector<CollectionPresenter> create(
      javax.inject.Provider<CollectionRepository> repositoryProvider) {
    return new CollectionPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CollectionPresenter instance) {
    // Rejecting null here gives a clear message instead of a bare failure on the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.collectionRepository = repositoryProvider.get();
  }

  /**
   * Static variant for callers that already hold an instance. It skips the null check, so a null
   * instance fails on the assignment itself.
   */
  public static void injectRepository(
      CollectionPresenter instance, javax.inject.Provider<CollectionRepository> repositoryProvider) {
    instance.collectionRepository = repositoryProvider.get();
  }
}
