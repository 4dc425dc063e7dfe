package com.zenteno.pengyouwan.util;

import android.util.Base64;

/**
 * Base64 for keys, signatures and RSA-encrypted fields. Encoding writes one line (no line
 * breaks), so the text can go into a JSON field as it is; decoding also accepts text with line
 * breaks.
 */
public class Base64Util {

    private Base64Util() {
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String encodeToString(byte[] data) {
        return encode(data);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }

    public static byte[] decode(byte[] data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
