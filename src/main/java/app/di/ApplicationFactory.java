/*
 * Supplies the Application held by an AppModule. get() delegates to provideApplication(), which
 * calls module.getApplication() every time and throws NullPointerException with a fixed message if
 * it returns null.
 */
package app.di;

import android.app.Application;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ApplicationFactory implements Factory {
  private final AppModule module;

  public ApplicationFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Object get() {
    return provideApplication();
  }

  public Application provideApplication() {
    return Preconditions.checkNotNull(module.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(AppModule module) {
    return new ApplicationFactory(module);
  }
}
