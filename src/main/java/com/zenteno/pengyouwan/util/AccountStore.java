package com.zenteno.pengyouwan.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * Keeps the Weibo access token between shares, in its own preferences file, so a share does not
 * ask for authorization again while the token is valid.
 *
 * The expiry is stored as an absolute time (ms). It is handed back to the SDK as the seconds that
 * are left, the form Oauth2AccessToken.parseAccessToken reads from an authorization result.
 */
public class AccountStore {

    private static final String PREFS_NAME = "weibo_access_token";
    private static final String KEY_UID = "uid";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    private static final String KEY_EXPIRES_IN = "expires_in";
    private static final String KEY_EXPIRES_TIME = "expires_time";

    private AccountStore() {
    }

    /**
     * A null token clears what is stored.
     */
    public static void saveAccessToken(Activity activity, Oauth2AccessToken token) {
        if (activity == null) {
            return;
        }
        SharedPreferences.Editor editor = getPrefs(activity).edit();
        if (token == null) {
            editor.clear();
        } else {
            editor.putString(KEY_UID, token.getUid());
            editor.putString(KEY_ACCESS_TOKEN, token.getToken());
            editor.putString(KEY_REFRESH_TOKEN, token.getRefreshToken());
            editor.putLong(KEY_EXPIRES_TIME, token.getExpiresTime());
        }
        editor.apply();
    }

    /**
     * Returns null when no token has been stored. A stored token is returned even when it has
     * expired; its isSessionValid() then answers false.
     */
    public static Oauth2AccessToken getAccessToken(Activity activity) {
        if (activity == null) {
            return null;
        }
        SharedPreferences prefs = getPrefs(activity);
        String accessToken = prefs.getString(KEY_ACCESS_TOKEN, "");
        if (TextUtils.isEmpty(accessToken)) {
            return null;
        }
        long expiresTime = prefs.getLong(KEY_EXPIRES_TIME, 0L);
        // 0 seconds left leaves the SDK token without an expiry, which it treats as invalid.
        long secondsLeft = Math.max(0L, (expiresTime - System.currentTimeMillis()) / 1000L);

        Bundle values = new Bundle();
        values.putString(KEY_UID, prefs.getString(KEY_UID, ""));
        values.putString(KEY_ACCESS_TOKEN, accessToken);
        values.putString(KEY_REFRESH_TOKEN, prefs.getString(KEY_REFRESH_TOKEN, ""));
        values.putString(KEY_EXPIRES_IN, String.valueOf(secondsLeft));
        return Oauth2AccessToken.parseAccessToken(values);
    }

    private static SharedPreferences getPrefs(Activity activity) {
        return activity.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
