/*
 * Fills the userStore field of LoginPresenter2 from a Provider of UserRepository. A factory such
 * as LoginPresenter_Factory can apply it right after constructing the presenter.
 */
package app.presenter;

import app.cache.UserRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserStoreInjector implements MembersInjector<LoginPresenter2> {
  private final Provider<UserRepository> userStoreProvider;

  public UserStoreInjector(final Provider<UserRepository> userStoreProvider) {
    assert userStoreProvider != null;
    this.userStoreProvider = userStoreProvider;
  }

  public static MembersInjector<LoginPresenter2> create(final Provider<UserRepository> userStoreProvider) {
    return new UserStoreInjector(userStoreProvider);
  }

  @Override
  public void injectMembers(final LoginPresenter2 instance) {
    // A null presenter is rejected with a NullPointerException before the provider is asked for a
    // repository.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userStore = this.userStoreProvider.get();
  }

  /**
   * Static variant with no null test, so a null instance fails on the field write instead. The
   * provider is passed in directly rather than held by an injector.
   */
  public static void injectUserStore(final LoginPresenter2 instance,
                                     final Provider<UserRepository> userStoreProvider) {
    instance.userStore = userStoreProvider.get();
  }
}
