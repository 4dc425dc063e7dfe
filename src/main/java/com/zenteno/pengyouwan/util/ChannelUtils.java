package com.zenteno.pengyouwan.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.zenteno.pengyouwan.BuildConfig;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The distribution channel this copy of the app was packaged for, sent to the server as
 * channel_number.
 *
 * The channel is looked up once, in this order:
 * 1. an empty entry "META-INF/pywchannel_<channel>" inside the installed APK (written after
 *    signing by multi-channel packaging, so one signed build serves every store);
 * 2. the application meta-data "PYW_CHANNEL" of the manifest (a string or an integer);
 * 3. the build flavour (BuildConfig.FLAVOR).
 */
public class ChannelUtils {

    private static final String TAG = "ChannelUtils";
    private static final String CHANNEL_ENTRY_PREFIX = "META-INF/pywchannel_";
    private static final String CHANNEL_META_DATA = "PYW_CHANNEL";

    private static volatile String channelCode;

    private ChannelUtils() {
    }

    /**
     * Reads the channel if it has not been read yet. Later calls do nothing.
     */
    public static void initChannel(Context context) {
        if (channelCode == null) {
            synchronized (ChannelUtils.class) {
                if (channelCode == null) {
                    channelCode = readChannel(context.getApplicationContext() != null
                            ? context.getApplicationContext() : context);
                    AppLog.debug(TAG, "channel: " + channelCode);
                }
            }
        }
    }

    /**
     * Never null: falls back to the build flavour.
     */
    public static String getChannelCode(Context context) {
        initChannel(context);
        return channelCode;
    }

    private static String readChannel(Context context) {
        String channel = readApkChannel(context);
        if (TextUtils.isEmpty(channel)) {
            channel = readMetaDataChannel(context);
        }
        if (TextUtils.isEmpty(channel)) {
            channel = BuildConfig.FLAVOR;
        }
        return channel;
    }

    private static String readApkChannel(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        if (info == null || TextUtils.isEmpty(info.sourceDir) || !new File(info.sourceDir).isFile()) {
            return null;
        }
        ZipFile apk = null;
        try {
            apk = new ZipFile(info.sourceDir);
            Enumeration<? extends ZipEntry> entries = apk.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (name.startsWith(CHANNEL_ENTRY_PREFIX)
                        && name.length() > CHANNEL_ENTRY_PREFIX.length()) {
                    return name.substring(CHANNEL_ENTRY_PREFIX.length());
                }
            }
        } catch (IOException e) {
            AppLog.error(TAG, "cannot read the apk: " + e.getMessage());
        } finally {
            if (apk != null) {
                try {
                    apk.close();
                } catch (IOException ignored) {
                }
            }
        }
        return null;
    }

    private static String readMetaDataChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.containsKey(CHANNEL_META_DATA)) {
                Object value = metaData.get(CHANNEL_META_DATA);
                return value != null ? String.valueOf(value).trim() : null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            AppLog.error(TAG, "no package info: " + e.getMessage());
        }
        return null;
    }
}
