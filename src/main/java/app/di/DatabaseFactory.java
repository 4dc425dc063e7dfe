/*
 * Supplies the GameApi by calling AppModule.provideDatabase() on each get() or provideDatabase()
 * call; a null result throws NullPointerException with a fixed message.
 */
package app.di;

import app.api.GameApi;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class DatabaseFactory implements Factory {
  private final AppModule module;

  public DatabaseFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Object get() {
    return provideDatabase();
  }

  public GameApi provideDatabase() {
    return Preconditions.checkNotNull(module.provideDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GameApi> create(AppModule module) {
    return new DatabaseFactory(module);
  }
}
