package app.component;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.ui.gamedetail.stubview.GameListStubView;

import app.api.UnauthorizedInterceptor;
import db.Database;
import app.di.AppModule;
import app.di.annotation.ApplicationContext;
import org.greenrobot.eventbus.EventBus;

import data.GameApi;

import javax.inject.Singleton;

@Singleton
@dagger.Component(modules = AppModule.class)
public interface AppComponent {

    // 暴露 App 需要提供给的实例
    GameApi dataManager();

    /**
     * Names do not match types here: repository returns app.api.GameApi
     * and httpClient returns Database. Callers should go by the type.
     */
    app.api.GameApi repository();

    EventBus getEventBus();

    Database httpClient();

    com.google.gson.Gson gson();

    PackageManager packageManager();

    Application application();

    /**
     * The qualifier keeps this Context apart from any other Context binding.
     */
    @ApplicationContext
    Context context();

    // 供 Application 注入 Application 的依赖
    void inject(XiaoPengApplication application);

    // 供 UnauthorizedInterceptor 注入依赖
    void inject(UnauthorizedInterceptor interceptor);

    void inject(GameListStubView gameListStubView);
}
