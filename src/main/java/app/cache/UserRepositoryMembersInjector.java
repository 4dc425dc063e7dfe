/*
 * Sets UserRepository's db and gson fields from two providers. UserRepositoryProvider applies it
 * to each UserRepository it creates, and the static injectDb and injectGson set one field each.
 */
package app.cache;

import db.Database;
import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * <p>
 * Dependency injector for the fields in
 * app.cache.UserRepository
 * </p>
 */
public final class UserRepositoryMembersInjector implements MembersInjector<UserRepository>{
  private final Provider<Database> dbProvider;

  private final Provider<Gson> gsonProvider;

  public UserRepositoryMembersInjector(
      Provider<Database> dbProvider,
      Provider<Gson> gsonProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider shows up at the
    // first injection.
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<UserRepository> create(
      Provider<Database> dbProvider,
      Provider<Gson> gsonProvider) {
    return new UserRepositoryMembersInjector(
        dbProvider, gsonProvider);
  }

  @Override
  public void injectMembers(UserRepository instance) {
    // A null target fails at once with a message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException(
          "Cannot inject members into a null reference");
    }
    instance.db = dbProvider.get();
    instance.gson = gsonProvider.get();
  }

  /**
   * Reads a fresh value from the provider on each call, so whether instances share one Database
   * depends on how that provider is scoped.
   */
  public static void injectDb(
      UserRepository instance, Provider<Database> dbProvider) {
    instance.db = dbProvider.get();
  }

  public static void injectGson(
      UserRepository instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
