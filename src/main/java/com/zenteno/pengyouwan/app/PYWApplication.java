/*
 * Application entry point that sets up app-wide services at process start and keeps static state
 * that other code reads: the application context, the debug flag and the channel id. onCreate
 * stores the context first, then initialises startup, networking, push, image loading and the SDK
 * config, and finally applies the non-debug setting through configureDebug. getContext,
 * getDownloadDir and clearImageCaches all rely on that stored context, so they may only be used
 * after onCreate. The channel id comes either from setChannelId or, on the permission callback for
 * request code 100, from AppUtils.getChannel.
 */
package com.zenteno.pengyouwan.app;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.toolbox.ab_2;
import com.android.volley.toolbox.f_2;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.L;

import config.AppConfig;

import network.RequestManager;

import permission.OnPermissionDenied;
import permission.OnPermissionGranted;

import startup.Bootstrap;

import util.AppUtils;
import util.Logger;

import java.io.File;

public class PYWApplication extends Application {
    public static boolean debugMode = false;
    public static boolean testMode  = false;
    public static boolean forceUpdate  = false;
    public static final boolean		DEBUG = true;
    private static       String cacheDir;
    private static       String apiToken;
    private static       String channelId;

	private static Context	context;

	@Override
	public void onCreate() {
		super.onCreate();
		// Stored before anything else so code run from the init calls below can already use
		// getContext.
		context = this;

        Bootstrap.init();
        RequestManager.init(this);
        // 初始化JPush
        JPushInterface.init(this);
        // 初始化UniversalImageLoader
        initImageLoader();
		L.writeLogs(false);
        sdk.SdkManager.Config.init(this);

        sdk.SdkManager.Config.setDebug(false);
        configureDebug(false);


	}

    /**
     * Only the non-debug path runs AppInitHelper; the same flag is then passed to the logger, the
     * push library and AppConfig so they agree with debugMode.
     */
    private void configureDebug(boolean debug) {
        if (!debug) {
            AppInitHelper.getInstance().init(this);
        }
        debugMode = debug;
        Logger.setDebug(debug);
        JPushInterface.setDebugMode(debug);
        AppConfig.setDebugMode(debug);
    }


	/**
	 * Throws IllegalStateException rather than returning null when onCreate has not run yet.
	 */
	public static Context getContext(){

        if(context == null){
            throw new IllegalStateException("context is null");
        }
        return context;
    }


    /**
     * 初始化ImageLoader
     */
    private void initImageLoader() {
        // Image tasks run at thread priority NORM_PRIORITY - 2 = 3 and keep only one decoded size
        // per image in memory. Disk files are named by MD5, and the newest queued task runs first.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                this)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO).build();
        L.writeLogs(false);

        ImageLoader.getInstance().init(config);
    }


    /**
     * When cacheDir is empty, this uses internal storage if external storage is not mounted and is
     * removable. Otherwise it uses the external cache dir, falling back to internal storage when
     * that is null. Either way "download" plus a trailing separator is appended, e.g. <external
     * cache>/download/. It reads context directly, so onCreate must have run.
     */
    public static String getDownloadDir() {
        String path = "";
        if (TextUtils.isEmpty(cacheDir)) {
            if ((!Environment.MEDIA_MOUNTED
                    .equals(Environment.getExternalStorageState()))
                    && Environment.isExternalStorageRemovable()) {
                path = context.getFilesDir().getPath();
            } else {
                File ext = context.getExternalCacheDir();
                if (ext != null) {
                    path = ext.getPath();
                } else {
                    path = context.getFilesDir().getPath();
                }
            }
        }

        path += File.separator + "download" + File.separator;
        return path;
    }

    public static String getChannel()
    {
        return getChannelIdOrEmpty();
    }

    public static void setChannelId(String channelId1) {
        channelId = channelId1;
    }

    /**
     * Maps both a null and an empty channel id to the empty string.
     */
    public static String getChannelIdOrEmpty() {
        return !TextUtils.isEmpty(channelId) ? channelId : "";
    }

    @OnPermissionGranted(requestCode = 100)
    public void loadChannelId() {
        // Keeps any channel id already set through setChannelId or an earlier grant.
        if (TextUtils.isEmpty(channelId)) {
            channelId = AppUtils.getChannel(context);
        }
    }

    @OnPermissionDenied(requestCode = 100)
    private void onStoragePermissionDenied() {
        Logger.log("WRITE_EXTERNAL_STORAGE fail");
    }

	@Override
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
		// TRIM_MEMORY_MODERATE is 60, so this covers that level and TRIM_MEMORY_COMPLETE (80), but
		// not the lower background or running levels.
		if (level >= TRIM_MEMORY_MODERATE) {
			clearImageCaches();
		}
	}

	public static void clearImageCaches() {
		// The g_2 is built over a folder under the app cache dir named by ab_2.a(). The f_2
		// wrapping it is queued on the shared request queue rather than run here, and getContext
		// throws if this is called before onCreate.
		File dir = new File(getContext().getCacheDir(),
				ab_2.a());
		com.android.volley.toolbox.g_2 diskCache = new com.android.volley.toolbox.g_2(
				dir);
		RequestManager.getRequestQueue().add(new f_2(diskCache, null));
		// 清除图片内存缓存
		ImageLoader.getInstance().clearMemoryCache();
	}


}
