/*
 * Supplies an EventBus through AppModule.provideSettings(), which constructs a new EventBus each
 * time it runs. get() and provideSettings() both reach it on every call, and null is rejected with
 * NullPointerException.
 */
package app.di;

import org.greenrobot.eventbus.EventBus;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SettingsFactory implements Factory {
  private final AppModule module;

  public SettingsFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Object get() {
    return provideSettings();
  }

  public EventBus provideSettings() {
    return Preconditions.checkNotNull(module.provideSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventBus> create(AppModule module) {
    return new SettingsFactory(module);
  }
}
