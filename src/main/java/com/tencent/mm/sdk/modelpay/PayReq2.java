package com.tencent.mm.sdk.modelpay;

import com.google.gson.annotations.SerializedName;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * The server's WeChat pay parameters as Gson reads them, under their wire keys (appid, partnerid,
 * prepayid, noncestr, timestamp, package, sign). Payments falls back to this when org.json cannot
 * read the parameters.
 */
public class PayReq2 {

    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    @SerializedName("package")
    public String packageValue;
    public String sign;

    /**
     * The SDK request with the same values. appId stays null when the parameters had none, which
     * Payments treats as a failed order.
     */
    public PayReq toPayReq() {
        PayReq req = new PayReq();
        req.appId = appid;
        req.partnerId = partnerid;
        req.prepayId = prepayid;
        req.nonceStr = noncestr;
        req.timeStamp = timestamp;
        req.packageValue = packageValue;
        req.sign = sign;
        return req;
    }
}
