/*
 * Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk), which no registry serves. Only the members
 * the app calls. There is no Weibo client here: the API it makes registers nothing and answers
 * every share "not installed" through the listener's onWeiboException.
 */
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

public class WeiboShareSDK {

    private WeiboShareSDK() {
    }

    public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
        return new NotInstalledApi();
    }

    private static class NotInstalledApi implements IWeiboShareAPI {

        @Override
        public boolean registerApp() {
            return false;
        }

        /**
         * Sends nothing: the listener hears onWeiboException with a "not installed" exception.
         */
        @Override
        public boolean sendRequest(Activity activity, BaseRequest request, AuthInfo authInfo, String token,
                                   WeiboAuthListener listener) {
            if (listener != null) {
                listener.onWeiboException(new WeiboException("Weibo is not installed"));
            }
            return false;
        }
    }
}
