/*
 * Fills NewsPresenter's injected field. injectMembers and the static injectNewsRepository both
 * assign newsRepository from the provider; only injectMembers rejects a null instance, with a
 * NullPointerException. A MembersInjector like this is what NewsPresenterFactory applies after it
 * constructs a presenter.
 */
package app.presenter;

import app.cache.NewsRepository;

public final class NewsPresenterMembersInjector
    implements dagger.MembersInjector<NewsPresenter> {
  private final javax.inject.Provider<NewsRepository> repositoryProvider;

  public NewsPresenterMembersInjector(
      javax.inject.Provider<NewsRepository> repositoryProvider) {  
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static dagger.MembersInjector<NewsPresenter> create(
      javax.inject.Provider<NewsRepository> repositoryProvider) {
    return new NewsPresenterMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(NewsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether presenters share one repository depends
    // on how the provider is scoped.
    instance.newsRepository = repositoryProvider.get();
  }

  public static void injectNewsRepository(
      NewsPresenter instance, javax.inject.Provider<NewsRepository> repositoryProvider) {
    instance.newsRepository = repositoryProvider.get();
  }
}
