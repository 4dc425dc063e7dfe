/*
 * Serves as the shared parent activity. onCreate builds and caches a per-activity dependency
 * component, injects the GameApi field from it, and hands that API plus an inner callback to
 * UpdationManager. The callback exposes the activity as a Context and finishes the activity on
 * exit, and onResume passes it to the updater again. Each instance is added to ActivityCollector
 * on create and removed on destroy, and resume and pause are reported to the analytics agent.
 * setContentView(int) also styles the status bar.
 */
package com.zenteno.pengyouwan.ui.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.ui.updation.UpdationManager;
import com.zenteno.pengyouwan.util.ActivityCollector;
import com.zenteno.pengyouwan.util.StatusBarUtils;

import app.component.ActivityComponent;
import app.component.DaggerActivityComponent;
import data.GameApi;
import app.di.ActivityModule;

public class BaseActivity extends AppCompatActivity {
    @javax.inject.Inject
    GameApi component;
    private UpdationManager updater;
    private final UpdateCallback updateCallback = new UpdateCallback();
    private ActivityComponent activityComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that component is already set when
        // UpdationManager.getInstance reads it on the next line.
        getActivityComponent().inject(this);
        updater = UpdationManager.getInstance(component,updateCallback);
        super.onCreate(savedInstanceState);
        ActivityCollector.getInstance().addActivity(this);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Only this int overload applies the status bar styling, because the View-based overloads
        // are not overridden.
        setupStatusBar();
    }

    protected void setupStatusBar() {
        // From API 23 the window draws its own status bar background in white with dark icons, and
        // content is laid out beneath it. Older versions delegate to StatusBarUtils with a fixed
        // grey.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.WHITE);
        } else {
            StatusBarUtils.setStatusBarColor(this, Color.parseColor("#888888"));
        }
    }

    /**
     * 依赖注入部分，首次调用时创建
     */
    public ActivityComponent getActivityComponent() {
        // Built once per activity and then reused. onCreate calls it first, so later callers share
        // the instance that injected this activity.
        if (activityComponent == null) {
            activityComponent = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(this))
                    .appComponent(XiaoPengApplication.getApp(this).getAppComponent())
                    .build();
        }
        return activityComponent;
    }

    protected GameApi getComponent() {
        return component;
    }

    /**
     * Takes the request code first, the reverse of ActivityCompat's argument order.
     */
    public void requestPermissions(int requestCode, String[] permissions) {
        android.support.v4.app.ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    public boolean hasPermission(String permission) {
        // Below API 23 the check goes through PackageManager with this app's own package name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        } else {
            PackageManager pm = getPackageManager();
            return pm.checkPermission(permission, getPackageName()) ==
                    PackageManager.PERMISSION_GRANTED;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onResume(this);
        updater.setContext(updateCallback);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        XiaoPengApplication.getApp(this).getAppComponent().getEventBus().unregister(this);
        ActivityCollector.getInstance().removeActivity(this);
        super.onDestroy();
    }

    protected void cancelUpdate() {
        updater.requestVersionInfo();
    }

    private class UpdateCallback implements UpdationManager.UpdationContext {

        @Override
        public void onExit() {
            finish();
        }

        @Override
        public Context getContext() {
            return BaseActivity.this;
        }
    }

    public final void navigateTo(@NonNull Class<?> cls) {
        // A null class is silently ignored despite the annotation.
        if (cls != null) {
            final Intent intent = new Intent(this, cls);
            startActivity(intent);
        }
    }
}
