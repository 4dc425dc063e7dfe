/*
 * Assembles the app's shared objects through Dagger. Builder holds one AppModule, build() checks
 * that it is set and constructs the component, and initialize turns the module's factories into
 * providers. Each accessor then pulls its object from a provider, and most of those providers are
 * memoized by DoubleCheck, so repeated calls share one instance. The inject methods fill in no
 * fields.
 */
package app.component;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.ui.gamedetail.stubview.GameListStubView;

import app.api.UnauthorizedInterceptor;
import db.Database;
import app.di.AppContextFactory;
import app.di.AppModule;
import app.di.ApplicationFactory;
import app.di.DatabaseFactory;
import app.di.GsonFactory;
import app.di.PackageManagerFactory;
import app.di.ServiceFactory;
import app.di.SettingsFactory;
import org.greenrobot.eventbus.EventBus;

import data.GameApi;
import data.GameApiFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;
  private Provider<GameApi> dataManagerProvider;
  private Provider<app.api.GameApi> repositoryProvider;
  private Provider<EventBus> eventBusProvider;
  private Provider<Database> databaseProvider;
  private Provider<Gson> gsonProvider;
  private Provider<PackageManager> packageManagerProvider;
  private Provider<Context> contextProvider;
  
  private DaggerAppComponent(Builder builder)  {  
    // The assert only runs when the JVM has assertions enabled, and build() never passes null
    // here.
    assert builder != null;
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  
  private void initialize(final Builder builder)  {  
    // contextProvider and applicationProvider are kept as created, while every other provider is
    // passed through DoubleCheck.provider first.
    this.contextProvider = AppContextFactory.create(builder.appModule);
    this.applicationProvider = ApplicationFactory.create(builder.appModule);
    // repository() gets its object from DatabaseFactory's provider. DoubleCheck builds that object
    // on the first get() and returns the same instance on every later call.
    this.repositoryProvider = DoubleCheck.provider(DatabaseFactory.create(builder.appModule));
    // This line must come after the one above, because GameApiFactory receives repositoryProvider
    // itself, and with the two lines swapped it would receive null.
    this.dataManagerProvider = DoubleCheck.provider(GameApiFactory.create(repositoryProvider));
    // getEventBus() is backed by SettingsFactory and httpClient() by ServiceFactory, so accessors
    // pair with factories as wired here, whatever their names.
    this.eventBusProvider = DoubleCheck.provider(SettingsFactory.create(builder.appModule));
    this.databaseProvider = DoubleCheck.provider(ServiceFactory.create(builder.appModule));
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(builder.appModule));
    this.packageManagerProvider = DoubleCheck.provider(PackageManagerFactory.create(builder.appModule));
  }
  
  @Override
  public void inject(XiaoPengApplication application) {  
    // All three inject methods hand their argument to the same MembersInjectors.noOp() result.
    MembersInjectors.noOp().injectMembers(application);
  }
  
  @Override
  public void inject(UnauthorizedInterceptor interceptor) {  
    // noOp injects nothing, so the interceptor's fields are left as they were.
    MembersInjectors.noOp().injectMembers(interceptor);
  }
  
  @Override
  public void inject(GameListStubView gameListStubView) {  
    MembersInjectors.noOp().injectMembers(gameListStubView);
  }
  
  /**
   * contextProvider is not wrapped in DoubleCheck, so each call goes back through
   * AppContextFactory instead of returning a cached value.
   */
  @Override
  public Context context() {  
    // Each accessor returns whatever its provider's get() gives; this class keeps no instances of
    // its own.
    return contextProvider.get();
  }
  
  @Override
  public Application application() {  
    return applicationProvider.get();
  }
  
  @Override
  public GameApi dataManager() {  
    return dataManagerProvider.get();
  }
  
  @Override
  public app.api.GameApi repository() {  
    return repositoryProvider.get();
  }
  
  @Override
  public EventBus getEventBus() {  
    return eventBusProvider.get();
  }
  
  @Override
  public Database httpClient() {  
    return databaseProvider.get();
  }
  
  @Override
  public Gson gson() {  
    return gsonProvider.get();
  }
  
  @Override
  public PackageManager packageManager() {  
    return packageManagerProvider.get();
  }
  
  public static final class Builder {
    private AppModule appModule;
    
    /**
     * The constructor is private, so a Builder can only be obtained through
     * DaggerAppComponent.builder().
     */
    private Builder() {  }
    
    public AppComponent build() {  
      // build fails unless appModule ran first, since initialize reads appModule for every
      // provider.
      if (appModule == null) {
        // The message is the fully qualified AppModule class name followed by " must be set".
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
    
    public Builder appModule(AppModule appModule) {  
      // checkNotNull throws NullPointerException for a null module, so null is rejected here
      // rather than in build(). A second call replaces the stored module, and returning this
      // allows chaining.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
