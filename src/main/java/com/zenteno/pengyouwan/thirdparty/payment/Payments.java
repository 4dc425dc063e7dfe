/*
 * Starts Alipay, WeChat and UnionPay payments and reports outcomes through a PayCallback. Each pay
 * method refuses to start while inProgress is set, stores the callback and hands off to the SDK.
 * Results return by three routes: an AsyncTask's onPostExecute for Alipay, onReceive or
 * onWeixinResp for WeChat, and onActivityResult for UnionPay; each calls the callback and then
 * reset(), which clears the shared state. register() must run before WeChat results can arrive as
 * broadcasts.
 */
package com.zenteno.pengyouwan.thirdparty.payment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayReq2;
import com.tencent.mm.sdk.modelpay.WeixinRecieverResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.zenteno.pengyouwan.thirdparty.payment.model.AlipayBackEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class Payments extends BroadcastReceiver {

    /**
     * register() filters on this action alone; onReceive treats each such broadcast that carries
     * extras as a WeChat response.
     */
    public static final String ACTION = "com.zenteno.pengyouwan.thirdparty.payment.Payments";
    public static final String TAG = "Payments";

    // 支付宝
    private static final String STATUS_SUCCESS = "9000";
    /**
     * Alongside STATUS_SUCCESS these are Alipay resultStatus values, but handleResult compares
     * only success and cancelled, so every other value reaches onFail.
     */
    private static final String STATUS_PROCESSING = "8000";
    private static final String STATUS_ERROR = "4000";
    private static final String STATUS_REPEAT = "5000";
    private static final String STATUS_CANCELLED = "6001";
    private static final String STATUS_NETWORK_ERROR = "6002";
    private static final String STATUS_UNKNOWN = "6004";
    // 银联支付
    private static final int REQUEST_CODE = 10;
    private static final String MODE_TEST = "01";
    private static final String MODE_RELEASE = "00";
    /**
     * onActivityResult reads this extra only for REQUEST_CODE and matches it against the three
     * result words ignoring case.
     */
    private static final String PAY_RESULT_KEY = "pay_result";
    private static final String RESULT_SUCCESS = "success";
    private static final String RESULT_CANCEL = "cancel";
    private static final String RESULT_FAIL = "fail";

    /**
     * Shared by the Alipay background thread and payWeixin; Gson is thread-safe, so one instance
     * serves both.
     */
    private static final Gson GSON = new Gson();

    /**
     * 注册广播接收器
     */
    public void register(Context context) {
        // From API 33 the export flag can be given, and RECEIVER_NOT_EXPORTED keeps other apps'
        // broadcasts out; failures are printed, not rethrown.
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ACTION);
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(this, filter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消注册广播接收器
     */
    public void unregister(Context context) {
        try {
            context.unregisterReceiver(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set by payWeixin and payUnionPay, cleared by reset() or a failed WeChat parse; all three pay
     * methods and onActivityResult check it.
     */
    private boolean inProgress;// 支付进行中
    private AsyncTask payTask;
    /**
     * Replaced by each accepted pay call and nulled by reset(); onActivityResult and onWeixinResp
     * drop results that arrive while it is null.
     */
    private PayCallback callback;

    /**
     * 支付宝支付
     */
    public synchronized boolean payAlipay(final Activity activity,
                                          PayCallback callback, String payParams) {
        if (inProgress) {
            return false;
        }
        this.callback = callback;
        // PayTask.pay runs in doInBackground, off the main thread; onPostExecute hands the parsed
        // entity to handleResult on the main thread.
        AsyncTask<String, Void, AlipayBackEntity> task = new AsyncTask<String, Void, AlipayBackEntity>() {

            @Override
            protected AlipayBackEntity doInBackground(String... params) {
                AlipayBackEntity result = null;
                if (null != params && params.length > 0) {
                    String orderInfo = params[0];

                    PayTask alipay = new PayTask(activity);
                    String strRet = alipay.pay(orderInfo, true);
                    // The four rewrites and the wrap below turn the reply into JSON. Example:
                    // resultStatus={9000};memo={ok};result={x} becomes ...result={}, then
                    // resultStatus":"9000};memo":"ok};result":"}, then
                    // resultStatus":"9000","memo":"ok","result":"}, then ...result":{}, and
                    // finally {"resultStatus":"9000","memo":"ok","result":{}}.
                    strRet = strRet.replaceAll("result=.*", "result={}");
                    strRet = strRet.replaceAll("=\\{", "\":\"");
                    strRet = strRet.replaceAll("\\};", "\",\"");
                    strRet = strRet.replaceAll("\"\\}", "{}");
                    String strJson = "{\"" + strRet + "}";
                    result = GSON.fromJson(strJson, AlipayBackEntity.class);
                }
                return result;
            }

            @Override
            protected void onPostExecute(AlipayBackEntity result) {
                handleResult(result);
            }

            // Only a non-null result with STATUS_SUCCESS or STATUS_CANCELLED gets onSuccess or
            // onCancel; any other status gets onFail with its memo. Callback throwables are
            // printed, and finally runs reset() on every path.
            protected void handleResult(AlipayBackEntity result) {
                super.onPostExecute(result);
                try {
                    if (result != null) {
                        String resultStatus = result.getResultStatus();
                        if (STATUS_SUCCESS.equals(resultStatus)) {
                            Payments.this.callback.onSuccess();
                            return;
                        } else if (STATUS_CANCELLED.equals(resultStatus)) {
                            Payments.this.callback.onCancel();
                            return;
                        }
                    }
                    Payments.this.callback.onFail(result.getMemo());
                } catch (Throwable e) {
                    e.printStackTrace();
                } finally {
                    reset();
                }
            }

        };
        task.execute(payParams);
        payTask = task;
        return true;
    }

    private IWXAPI wxApi;

    /**
     * 微信支付
     */
    public synchronized boolean payWeixin(Activity activity,
                                          PayCallback callback, String params) {
        if (inProgress) {
            return false;
        }
        if (null == wxApi) {
            wxApi = WXAPIFactory.createWXAPI(activity, AppKeys.WECHAT_APP_ID);
        }
        inProgress = true;
        this.callback = callback;
        PayReq req = new PayReq();
        try {
            JSONObject object = new JSONObject(params);
            if (null != object) {
                req.appId = object.optString("appid");
                req.partnerId = object.optString("partnerid");
                req.prepayId = object.optString("prepayid");
                req.nonceStr = object.optString("noncestr");
                req.timeStamp = object.optLong("timestamp", 0) + "";
                req.packageValue = object.optString("package");
                req.sign = object.optString("sign");
            } else if (callback != null) {
                reset();
                callback.onFail("服务器生成订单错误。");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (callback != null) {
                reset();
                callback.onFail("服务器生成订单错误。");
            }
        }
        // 如果解析失败，尝试使用PayReq2解析。
        if (req.appId == null) {
            PayReq2 temp = GSON.fromJson(params, PayReq2.class);
            req = temp.toPayReq();
        }
        // With no appId from either format, the flag is cleared and false is returned without
        // calling the callback.
        if (req.appId == null) {
            inProgress = false;
            return false;
        }
        wxApi.registerApp(AppKeys.WECHAT_APP_ID);
        // 判断微信版本是否支持。
        int supportApi = wxApi.getWXAppSupportAPI();
        // The request is sent only when the installed WeChat reports a support level at or above
        // this threshold; otherwise the payment fails through the callback, yet true is returned.
        if (supportApi >= 570425345) {
            wxApi.sendReq(req);
        } else {
            if (callback != null) {
                reset();
                callback.onFail("您没有安装微信或微信版本过低。");
            }
        }
        return true;
    }

    /**
     * 银联支付
     */
    public synchronized boolean payUnionPay(Activity activity,
                                            PayCallback callback, String params) {
        if (inProgress) {
            return false;
        }
        inProgress = true;
        this.callback = callback;
        // 清理一下双引号
        params = params.replaceAll("\"", "");
        UPPayAssistEx.startPay(activity, null, null, params, MODE_RELEASE);
        return true;
    }

    /**
     * Ends the current payment: late results find no callback and are dropped, a running Alipay
     * task is cancelled with interruption, the WeChat client is discarded, and pay calls are
     * accepted again.
     */
    public synchronized void reset() {
        callback = null;
        if (payTask != null && !payTask.isCancelled()) {
            payTask.cancel(true);
        }
        payTask = null;
        if (wxApi != null) {
            wxApi.unregisterApp();
            wxApi.handleIntent(null, null);
        }
        wxApi = null;
        inProgress = false;
    }

    /**
     * Acts only while a payment is in progress, data and callback exist and reqCode is
     * REQUEST_CODE; an unrecognized pay_result calls no callback but still resets.
     */
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        if (!inProgress) {
            return;
        }
        if (data != null && callback != null && reqCode == REQUEST_CODE) {
            try {
                Bundle bundle = data.getExtras();
                String result = bundle.getString(PAY_RESULT_KEY);
                if (result.equalsIgnoreCase(RESULT_SUCCESS)) {
                    callback.onSuccess();
                } else if (result.equalsIgnoreCase(RESULT_FAIL)) {
                    callback.onFail(null);
                } else if (result.equalsIgnoreCase(RESULT_CANCEL)) {
                    callback.onCancel();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            reset();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            WeixinRecieverResp resp = new WeixinRecieverResp();
            resp.fromBundle(extras);
            onWeixinResp(resp);
        }
    }

    /**
     * Other response types, or any response while no callback is set, leave state untouched;
     * otherwise the callback runs, a throw from it is printed, and reset() follows.
     */
    public void onWeixinResp(BaseResp resp) {
        // 5: 微信支付的响应类型
        if (resp.getType() == 5
                && callback != null) {
            try {
                switch (resp.errCode) {
                    case 0:
                        callback.onSuccess();
                        break;
                    case -2:
                        callback.onCancel();
                        break;
                    default:
                        callback.onFail(null);
                        break;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            reset();
        }
    }

    /**
     * At most one method fires per handled result; onFail may receive null, as for a UnionPay fail
     * or a WeChat error code.
     */
    public interface PayCallback {

        public void onSuccess();

        public void onCancel();

        public void onFail(String message);

    }

}
