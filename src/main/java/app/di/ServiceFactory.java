/*
 * Supplies the Database by calling AppModule.provideService() on every get() or provideService()
 * call; that method asks GameDatabaseHelper.getDatabase for it. A null result throws
 * NullPointerException.
 */
package app.di;

import db.Database;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory {
  private final AppModule module;

  public ServiceFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Object get() {
    return provideService();
  }

  public Database provideService() {
    return Preconditions.checkNotNull(module.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Database> create(AppModule module) {
    return new ServiceFactory(module);
  }
}
