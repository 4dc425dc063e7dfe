/*
 * Supplies the application Context by calling AppModule.getContext(), which returns the
 * Application itself, on each get() or provideAppContext() call, throwing NullPointerException if
 * the result is null.
 */
package app.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AppContextFactory implements Factory {
  private final AppModule module;

  public AppContextFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Object get() {
    return provideAppContext();
  }

  public Context provideAppContext() {
    return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule module) {
    return new AppContextFactory(module);
  }
}
