package com.zenteno.pengyouwan.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

/**
 * The key for Cryption.aesEncrypt / aesDecrypt. It is made at random on first use and kept in the
 * app's private preferences, so each install has its own key and none is in the code. The same
 * key is read on every later run.
 */
public final class CryptKeyProvider {
    private static final String PREFS_NAME = "prefs-aes-v1";
    private static final String PREF_KEY = "key";

    private CryptKeyProvider() {
    }

    /**
     * @param context any context of the app
     */
    public static synchronized String getKey(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String key = prefs.getString(PREF_KEY, null);
        if (key == null) {
            byte[] random = new byte[32];
            new SecureRandom().nextBytes(random);
            key = Base64.encodeToString(random, Base64.NO_WRAP);
            prefs.edit().putString(PREF_KEY, key).commit();
        }
        return key;
    }
}
