/*
 * Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk), which no registry serves. Only the members
 * the app calls. A working token holder: parseAccessToken reads the keys of an authorization result
 * ("uid", "access_token", "refresh_token", "expires_in" in seconds), and the token is valid while
 * it is non-empty and not expired.
 */
package com.sina.weibo.sdk.auth;

import android.os.Bundle;
import android.text.TextUtils;

public class Oauth2AccessToken {

    private String uid = "";
    private String token = "";
    private String refreshToken = "";
    private long expiresTime;

    /**
     * "expires_in" 0, missing or not a number leaves the token without an expiry, which is not
     * valid. A null bundle gives null.
     */
    public static Oauth2AccessToken parseAccessToken(Bundle values) {
        if (values == null) {
            return null;
        }
        Oauth2AccessToken t = new Oauth2AccessToken();
        t.uid = nonNull(values.getString("uid"));
        t.token = nonNull(values.getString("access_token"));
        t.refreshToken = nonNull(values.getString("refresh_token"));
        long seconds = 0L;
        try {
            seconds = Long.parseLong(values.getString("expires_in", "0"));
        } catch (NumberFormatException ignored) {
        }
        t.expiresTime = seconds == 0L ? 0L : System.currentTimeMillis() + seconds * 1000L;
        return t;
    }

    public boolean isSessionValid() {
        return !TextUtils.isEmpty(token) && expiresTime != 0L && System.currentTimeMillis() < expiresTime;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /** Absolute expiry in ms, 0 when there is none. */
    public long getExpiresTime() {
        return expiresTime;
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
