/*
 * Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk), which no registry serves. Only the members
 * the app calls. There is no Weibo client here: authorize answers "not installed" through the
 * listener's onWeiboException, so the caller's own error path runs.
 */
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

public class SsoHandler {

    public SsoHandler(Activity activity, AuthInfo authInfo) {
    }

    public void authorize(WeiboAuthListener listener) {
        if (listener != null) {
            listener.onWeiboException(new WeiboException("Weibo is not installed"));
        }
    }

    /**
     * authorize starts nothing, so no activity result belongs to it.
     */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
