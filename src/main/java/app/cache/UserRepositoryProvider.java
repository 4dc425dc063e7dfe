package app.cache;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

/**
 * <p>
 * Provides injections into fields of the
 * {@link UserRepository}
 * </p>
 */
public final class UserRepositoryProvider implements Factory<UserRepository> {
  private final MembersInjector<UserRepository> provider;

  @Override
  public UserRepository get() {
    return getRepository();
  }

  public UserRepositoryProvider(MembersInjector<UserRepository> provider) {
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Every call constructs a fresh UserRepository. Its db and gson stay null until the members
   * injector fills them, since the constructor assigns nothing.
   */
  public UserRepository getRepository() {
    return MembersInjectors.injectMembers(
        provider, new UserRepository());
  }

  /**
   * Creates a new factory for creating {@code UserRepository} instances.
   */
  public static Factory<UserRepository> create(
      MembersInjector<UserRepository> injector) {
    return new UserRepositoryProvider(injector);
  }
}
