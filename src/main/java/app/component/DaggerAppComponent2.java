package app.component;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.gson.f_2;
import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.ui.gamedetail.stubview.GameListStubView;

import app.api.UnauthorizedInterceptor;
import app.db.Database;
import app.di.AppContextFactory;
import app.di.AppModule;
import app.di.ApplicationFactory;
import app.di.DatabaseFactory;
import app.di.GsonFactory;
import app.di.PackageManagerFactory;
import app.di.ServiceFactory;
import app.di.SettingsFactory;
import app.event.EventBus;

import data.GameApi;
import data.GameApiFactory;

import ed.i_2;
import ed.j_2;
import ed.k_2;

import eg.c_2;

public final class DaggerAppComponent2 implements AppComponent {
  private c_2<Application> applicationProvider;
  private c_2<GameApi> dataManagerProvider;
  private c_2<app.api.GameApi> repositoryProvider;
  private c_2<EventBus> cacheProvider;
  private c_2<Database> httpClientProvider;
  private c_2<f_2> gsonProvider;
  private c_2<PackageManager> packageManagerProvider;
  private c_2<Context> contextProvider;
  
  private DaggerAppComponent2(Builder builder)  {  
    // Asserts run only when enabled, so in normal runs a null builder is not checked here.
    assert builder != null;
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  
  private void initialize(final Builder builder)  {  
    // contextProvider and applicationProvider are kept as created, while every other provider is
    // passed through k_2.a first.
    this.contextProvider = AppContextFactory.create(builder.appModule);
    this.applicationProvider = ApplicationFactory.create(builder.appModule);
    this.repositoryProvider = k_2.a(DatabaseFactory.create(builder.appModule));
    // repositoryProvider must already be set at this point, because dataManagerProvider is built
    // from it.
    this.dataManagerProvider = k_2.a(GameApiFactory.create(repositoryProvider));
    this.cacheProvider = k_2.a(SettingsFactory.create(builder.appModule));
    this.httpClientProvider = k_2.a(ServiceFactory.create(builder.appModule));
    this.gsonProvider = k_2.a(GsonFactory.create(builder.appModule));
    this.packageManagerProvider = k_2.a(PackageManagerFactory.create(builder.appModule));
  }
  
  @Override
  public void inject(XiaoPengApplication application) {  
    // All three inject methods hand their argument to the same i_2.a() result.
    i_2.a().a(application);
  }
  
  @Override
  public void inject(UnauthorizedInterceptor interceptor) {  
    i_2.a().a(interceptor);
  }
  
  @Override
  public void inject(GameListStubView gameListStubView) {  
    i_2.a().a(gameListStubView);
  }
  
  @Override
  public Context context() {  
    // Each accessor returns whatever its provider's b() gives; this class keeps no instances of
    // its own.
    return contextProvider.b();
  }
  
  @Override
  public Application application() {  
    return applicationProvider.b();
  }
  
  @Override
  public GameApi dataManager() {  
    return dataManagerProvider.b();
  }
  
  @Override
  public app.api.GameApi repository() {  
    return repositoryProvider.b();
  }
  
  @Override
  public EventBus cache() {  
    return cacheProvider.b();
  }
  
  @Override
  public Database httpClient() {  
    return httpClientProvider.b();
  }
  
  @Override
  public f_2 gson() {  
    return gsonProvider.b();
  }
  
  @Override
  public PackageManager packageManager() {  
    return packageManagerProvider.b();
  }
  
  public static final class Builder {
    private AppModule appModule;
    
    private Builder() {  }
    
    public AppComponent build() {  
      // build fails unless setAppModule ran first, since initialize reads appModule for every
      // provider.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent2(this);
    }
    
    public Builder setAppModule(AppModule appModule) {  
      this.appModule = j_2.a(appModule);
      return this;
    }
  }
}
