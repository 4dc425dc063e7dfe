/*
 * Supplies a Context by asking an ActivityModule for its context, which is the wrapped Activity.
 * get() and provideContext() take the same path on every call, keep nothing cached, and throw
 * NullPointerException with a fixed message on null.
 */
package app.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ActivityContextFactory implements Factory {
  private final ActivityModule module;

  public ActivityContextFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Object get() {
    return provideContext();
  }

  public Context provideContext() {
    return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ActivityModule module) {
    return new ActivityContextFactory(module);
  }
}
