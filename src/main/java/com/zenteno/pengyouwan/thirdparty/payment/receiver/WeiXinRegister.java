/*
 * Registers WECHAT_APP_ID with a freshly created WeChat API client on every broadcast it receives,
 * whatever the intent holds.
 */
package com.zenteno.pengyouwan.thirdparty.payment.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenteno.pengyouwan.thirdparty.payment.AppKeys;

public class WeiXinRegister extends BroadcastReceiver {
    
    public static final String TAG = "WeiXinRegister";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The client is created with no app id and not kept; registerApp supplies the id each
        // time.
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(AppKeys.WECHAT_APP_ID);
    }
}
