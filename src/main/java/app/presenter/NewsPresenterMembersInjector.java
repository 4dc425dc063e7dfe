package app.presenter;

import app.cache.NewsRepository;

public final class NewsPresenterMembersInjector
    implements ec.d_2<NewsPresenter> {
  private final eg.c_2<NewsRepository> repositoryProvider;

  public NewsPresenterMembersInjector(
      eg.c_2<NewsRepository> repositoryProvider) {  
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static ec.d_2<NewsPresenter> create(
      eg.c_2<NewsRepository> repositoryProvider) {
    return new NewsPresenterMembersInjector(repositoryProvider);
  }

  /**
   * Rejects a null instance, then takes a new repository from the provider on every call.
   */
  @Override
  public void a(NewsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.newsRepository = repositoryProvider.b();
  }

  /**
   * Unlike a, this skips the null check, so a null instance throws on assignment.
   */
  public static void injectNewsRepository(
      NewsPresenter instance, eg.c_2<NewsRepository> repositoryProvider) {
    instance.newsRepository = repositoryProvider.b();
  }
}
