/*
 * Supplies Gson by calling AppModule.provideGson() on every get() or provideGson() call, so each
 * call builds a freshly configured Gson; null is rejected with NullPointerException.
 */
package app.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class GsonFactory implements Factory {
  private final AppModule module;

  public GsonFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Object get() {
    return provideGson();
  }

  public Gson provideGson() {
    return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(AppModule module) {
    return new GsonFactory(module);
  }
}
