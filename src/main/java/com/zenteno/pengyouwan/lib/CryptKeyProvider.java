package com.zenteno.pengyouwan.lib;

import android.content.Context;

/**
 * The key for Cryption.aesEncrypt / aesDecrypt. It is the app's own, derived in code from the
 * application id, so it does not depend on the Context (which may be null) and stays the same
 * across runs.
 */
public final class CryptKeyProvider {
    private static final String APPLICATION_ID = "com.zenteno.pengyouwan";
    private static final String PURPOSE = "prefs-aes-v1";

    private CryptKeyProvider() {
    }

    /**
     * @param context unused; may be null
     */
    public static String getKey(Context context) {
        return APPLICATION_ID + ":" + PURPOSE;
    }
}
