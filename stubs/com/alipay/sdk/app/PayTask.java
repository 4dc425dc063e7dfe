/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app). The served alipaysdk-android 15.8.12
 * cannot be used on this host: its pay call first contacts Alipay's servers (mobilegw.alipay.com,
 * loggw-exsdk.alipay.com), and within 3 s of device boot it answers "repeat request" instead. Only
 * the members the app calls. There is no Alipay here, so nothing is paid: pay answers "cancelled"
 * (resultStatus 6001). Only a test may make it answer otherwise, through setResultForTest.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    private static final String CANCELLED = "resultStatus={6001};memo={用户中途取消};result={}";

    private static volatile String result = CANCELLED;

    public PayTask(Activity activity) {
    }

    /**
     * For tests only: the raw result the next payments answer, in the SDK's form, e.g.
     * "resultStatus={9000};memo={};result={}". null restores "cancelled".
     */
    public static void setResultForTest(String raw) {
        result = raw == null ? CANCELLED : raw;
    }

    public synchronized String pay(String orderInfo, boolean isShowPayLoading) {
        return result;
    }
}
