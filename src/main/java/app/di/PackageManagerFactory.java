/*
 * Supplies the PackageManager by calling AppModule.providePackageManager() on every get() or
 * providePackageManager() call. That method looks up the application object first, and a null
 * manager throws NullPointerException here with a fixed message.
 */
package app.di;

import android.content.pm.PackageManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PackageManagerFactory implements Factory {
  private final AppModule module;

  public PackageManagerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Object get() {
    return providePackageManager();
  }

  public PackageManager providePackageManager() {
    return Preconditions.checkNotNull(module.providePackageManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PackageManager> create(AppModule module) {
    return new PackageManagerFactory(module);
  }
}
