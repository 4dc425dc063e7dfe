/*
 * Starts the app process: onCreate builds the Dagger component, then brings up channel data, the
 * SQLite cache, push registration, network monitoring, the downloader and location reporting. It
 * also records package, version, channel, APK path and signature details in static fields for the
 * rest of the app. A static list of tracked package names is kept for callers to set, edit and
 * query. CrashHandler is installed last and wraps the default uncaught-exception handler that was
 * in place before.
 */
package com.zenteno.pengyouwan;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;

import app.component.AppComponent;
import app.component.DaggerAppComponent;
import app.di.AppModule;
import com.zenteno.pengyouwan.download.DownloadConfig;
import com.zenteno.pengyouwan.download.DownloadManager;
import com.zenteno.pengyouwan.local.SqliteCacheStore;
import com.zenteno.pengyouwan.thirdparty.push.Pushing;
import com.zenteno.pengyouwan.util.AppLog;
import com.zenteno.pengyouwan.util.AppUtils;
import com.zenteno.pengyouwan.util.ChannelUtils;
import com.zenteno.pengyouwan.util.LocationReporter;
import network.NetworkMonitor;

import java.util.Iterator;
import java.util.List;

public class XiaoPengApplication extends MultiDexApplication {

    /**
     * These statics are filled once in onCreate and read through the static getters below; before
     * onCreate runs they are null.
     */
    private static String packageName;
    private static String versionName;
    private static String channel;
    private static String versionCode;
    private static String sourceDir;
    private static String uniqueId;
    private static String deviceId;
    private static String signedMd5;
    private static String imei;
    private static XiaoPengApplication instance;
    AppComponent appComponent;

    /**
     * The setters store these lists as given, without copying, so addTrackedPackage and
     * removeTrackedPackage change the caller's list, which must allow add and remove.
     */
    private static List<String> packageList;
    private static List<String> trackedPackages;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so that getImei has a context; until then getImei returns an
        // empty string.
        instance = this;
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        appComponent.inject(this);
        AppLog.setEnabled(BuildConfig.DEBUG);
        ChannelUtils.initChannel(this);
        SqliteCacheStore.getInstance(this);
        // PushRegister gets its API service before it becomes the registration listener, because
        // an id that arrives while a register is pending calls the API at once.
        PushRegister.getInstance().init(this);
        Pushing.setDefaultJPushRegistListener(PushRegister.getInstance());
        Pushing.initWithApplicationContext(this);
        NetworkMonitor.init(this);
        initDownloader();

        // Needs the data manager from the component, so it runs after the component is built.
        new LocationReporter(this, appComponent.dataManager()).start();
        SqliteCacheStore.trimAll();

        //初始化包名版本号
        packageName = AppUtils.getPackageName(this);
        versionName = AppUtils.getVersionName(this);
        // The version code is stored as text; for example, a code of 20170303 becomes "20170303".
        versionCode = String.valueOf(AppUtils.getVersionCode(this));
        channel = AppUtils.getChannelName(this);
        sourceDir = getApplicationInfo().sourceDir;
        uniqueId = ChannelUtils.getChannelCode(this);
        signedMd5 = AppUtils.getSignatureMd5(this);

        // Installed last, so exceptions thrown earlier in onCreate still go to the previous
        // handler, which the new one keeps and falls back to.
        CrashHandler crashHandler = new CrashHandler(Thread.getDefaultUncaughtExceptionHandler());
        crashHandler.setContext(this);
        // 注册给系统为默认的异常处理器
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);

    }

    @Override
    public void onTerminate() {
        SqliteCacheStore.getInstance(this).close();
        NetworkMonitor.destroy();
        super.onTerminate();
    }

    private void initDownloader() {
        DownloadConfig config = new DownloadConfig();
        config.setMaxThreadNum(5);
        config.setThreadNum(2);
        DownloadManager.getInstance().init(getApplicationContext(), config);
    }

    public static void setPackageList(List<String> localPackageList){
        packageList = localPackageList;
    }

    public static void setTrackedPackages(List<String> trackedPackages) {
        XiaoPengApplication.trackedPackages = trackedPackages;
    }

    public static void addTrackedPackage(String packageName) {
        // Does nothing while no list is set or the name is null; a name already present is added
        // again if the list allows duplicates.
        if(trackedPackages != null && packageName != null) {
            trackedPackages.add(packageName);
        }
    }

    public static void removeTrackedPackage(String packageName) {
        if(trackedPackages != null && packageName != null) {
            // List.remove(Object) drops only the first equal element, so a name added twice needs
            // two removals.
            trackedPackages.remove(packageName);
        }
    }

    // 0: not tracked (or empty name), 1: tracked, -1: no tracked list available
    public static int checkTrackedPackage(String packageName) {
        if(TextUtils.isEmpty(packageName)) {
            return 0;
        }

        if(trackedPackages == null || trackedPackages.size() == 0) {
            return -1;
        }

        // Compares with equals, so case matters. For example, with ["a.b", "c.d"], "c.d" gives 1
        // and "C.D" gives 0, while an empty list gives -1.
        Iterator<String> iterator = trackedPackages.iterator();
        while (iterator.hasNext()) {
            if(iterator.next().equals(packageName)) {
                return 1;
            }
        }

        return 0;
    }

    public static List<String> getPackageList(){
        return packageList;
    }


    public static XiaoPengApplication getApp(Context context) {
        // The cast throws ClassCastException if the application context is of another class.
        return ((XiaoPengApplication)context.getApplicationContext());
    }

    public static LayoutInflater getLayoutInflater(Context context) {
        return LayoutInflater.from(XiaoPengApplication.getApp(context));
    }

    public static String getAppPackageName() {
        return packageName;
    }

    public static String getVersionName(){
        return versionName;
    }

    public static String getChannel(){
        return channel;
    }

    public static String getUniqueId(){
        return uniqueId;
    }

    public static String getVersionCode() {
        return versionCode;
    }

    public static String getSourceDir() {
        return sourceDir;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public void setAppComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static String getAppDeviceId() {
        AppLog.debug("getAppDeviceId----->>"+deviceId);
        // An empty id falls back to the version name, for example "2.2.1", and that value is kept,
        // so only setDeviceId replaces it afterwards. Before onCreate versionName is null, so this
        // returns null.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = getVersionName();
        }
        return deviceId;
    }

    public static void setDeviceId(String deviceId) {
        Log.i("setDeviceId: ",deviceId);
        XiaoPengApplication.deviceId = deviceId;
    }

    public static String getAppVersionCode() {
        return versionCode;
    }

    public static String getAppVersionName() {
        return versionName;
    }

    /**
     * The channel code that ChannelUtils read in onCreate (kept in uniqueId).
     */
    public static String getChannelNumber() {
        return uniqueId;
    }

    /**
     * The device IMEI, "" while READ_PHONE_STATE is not granted or where the device gives none.
     * It is read once, on the first call after the permission is granted (StartActivity asks for
     * it at run time).
     */
    public static String getImei() {
        if (imei == null && instance != null
                && ContextCompat.checkSelfPermission(instance, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            // getTelephonyDeviceId answers "unknow" when the lookup throws.
            String id = AppUtils.getTelephonyDeviceId(instance);
            // An empty or failed lookup is cached as an empty string, so later calls return it
            // without asking again.
            imei = TextUtils.isEmpty(id) || "unknow".equals(id) ? "" : id;
        }
        return imei != null ? imei : "";
    }

    /**
     * MD5 (hex) of the APK's signing certificate, read in onCreate; null if the package has no
     * signature.
     */
    public static String getSignedMd5() {
        return signedMd5;
    }
}
