/*
 * Stand-in for the JPush (Jiguang) Android SDK, cn.jpush.android.api, which no registry serves. Only
 * the members the app calls. No push service is reached: init makes a registration id of its own,
 * stable for this app on this device, and no message ever arrives.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    private static final String TAG = "JPushInterface";

    private static boolean debug;
    private static volatile String registrationId;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean enable) {
        debug = enable;
    }

    public static void init(Context context) {
        if (registrationId == null) {
            registrationId = makeId(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        if (debug) {
            Log.d(TAG, "init: registration id " + registrationId);
        }
    }

    /**
     * "" until init has run, as JPush answers before it has registered.
     */
    public static String getRegistrationID(Context context) {
        String id = registrationId;
        return id == null ? "" : id;
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    /**
     * 19 hex digits (the length of a JPush id) from the package name and the device's ANDROID_ID,
     * so the same app on the same device always gets the same id.
     */
    private static String makeId(Context context) {
        String androidId = null;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable ignored) {
        }
        String seed = context.getPackageName() + "/" + (androidId == null ? "" : androidId);
        StringBuilder sb = new StringBuilder();
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(seed.getBytes(StandardCharsets.UTF_8));
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
        } catch (Exception e) {
            sb.append(Integer.toHexString(seed.hashCode()));
            while (sb.length() < 19) {
                sb.append('0');
            }
        }
        return sb.substring(0, 19);
    }
}
