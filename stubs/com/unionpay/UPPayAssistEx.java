/*
 * Stand-in for the UnionPay payment SDK (com.unionpay.UPPayAssistEx), which no registry serves.
 * Only the member the app calls. There is no UnionPay here, so nothing is paid: as the real SDK
 * does once its pay screen closes, it hands the calling activity onActivityResult(10, RESULT_OK,
 * extras "pay_result" = "cancel"), posted to the main thread. Only a test may make it answer
 * otherwise, through setPayResultForTest.
 */
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;

public class UPPayAssistEx {

    /** The request code the SDK answers with. */
    static final int REQUEST_CODE = 10;
    /** startPay's answer when the pay screen was started. */
    static final int PLUGIN_VALID = 0;
    /** startPay's answer when the context is no Activity and nothing can answer. */
    static final int PLUGIN_NOT_FOUND = -1;

    private static final String TAG = "UPPayAssistEx";

    private static volatile String payResult = "cancel";

    private UPPayAssistEx() {
    }

    /**
     * For tests only: the "pay_result" the next payments answer ("success", "fail" or "cancel").
     * null restores "cancel".
     */
    public static void setPayResultForTest(String result) {
        payResult = result == null ? "cancel" : result;
    }

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        if (!(context instanceof Activity)) {
            return PLUGIN_NOT_FOUND;
        }
        final Activity activity = (Activity) context;
        final Intent data = new Intent();
        data.putExtra("pay_result", payResult);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                deliver(activity, data);
            }
        });
        return PLUGIN_VALID;
    }

    private static void deliver(Activity activity, Intent data) {
        if (activity.isFinishing()) {
            return;
        }
        try {
            Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(activity, REQUEST_CODE, Activity.RESULT_OK, data);
        } catch (Exception e) {
            Log.e(TAG, "deliver: ", e);
        }
    }
}
