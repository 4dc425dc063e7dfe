/*
 * Dagger module built around one Application, which it binds both as Application and as an
 * @ApplicationContext Context. From it the module also creates an EventBus, the GameApi, the
 * Database, a Gson and the PackageManager, each marked @Singleton. Method names do not match their
 * results: provideSettings builds the EventBus, provideDatabase the GameApi and provideService the
 * Database.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import app.api.DefaultTypeAdapterFactory;
import app.api.GameApi;
import app.di.annotation.ApplicationContext;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenteno.pengyouwan.XiaoPengApplication;
import data.GameDatabaseHelper;
import db.Database;
import org.greenrobot.eventbus.EventBus;
import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;

@Module
public class AppModule {
    protected final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    Application getApplication() {
        return application;
    }

    @Provides
    @ApplicationContext
    Context getContext() {
        return application;
    }


    @Provides
    @Singleton
    EventBus provideSettings() {
        return new EventBus();
    }
    @Provides @Singleton
    GameApi provideDatabase() {

        return GameApi.ApiFactory.create(application);
    }
    @Provides
    @Singleton
    Database provideService() {
        return GameDatabaseHelper.getDatabase(application);
    }



    @Provides
    @Singleton
    Gson provideGson() {
        // X reads the zone designator, so 2000-01-01T12:30:05.250Z is read as UTC.
        Gson gson =  new GsonBuilder()
                .registerTypeAdapterFactory(DefaultTypeAdapterFactory.createDefault())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX")
                .create();

        return gson;
    }
    @Provides
    @Singleton
    PackageManager providePackageManager() {
        // The PackageManager comes from the application object that getApp returns for this
        // Application, not directly from the field.
        XiaoPengApplication app = XiaoPengApplication.getApp(application);
        return app.getPackageManager();
    }
}
