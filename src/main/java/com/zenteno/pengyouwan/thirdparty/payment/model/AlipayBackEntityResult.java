/*
 * Holds the signed trade response nested under an Alipay result: the response object plus sign and
 * sign_type. Field names keep the underscored JSON keys because Gson matches by field name. The
 * three fields are parcelled in one fixed order.
 */
package com.zenteno.pengyouwan.thirdparty.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AlipayBackEntityResult implements Parcelable {

    private AlipayBackEntityResultAlipay_trade_app_pay_response alipay_trade_app_pay_response;
    private String sign;
    private String sign_type;

    public AlipayBackEntityResultAlipay_trade_app_pay_response getAlipay_trade_app_pay_response() {
        return this.alipay_trade_app_pay_response;
    }

    public void setAlipay_trade_app_pay_response(
            AlipayBackEntityResultAlipay_trade_app_pay_response alipay_trade_app_pay_response) {
        this.alipay_trade_app_pay_response = alipay_trade_app_pay_response;
    }

    public String getSign() {
        return this.sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSign_type() {
        return this.sign_type;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the response's class name before its contents, and a null
        // response is written as a marker that readParcelable returns as null.
        dest.writeParcelable(this.alipay_trade_app_pay_response, flags);
        dest.writeString(this.sign);
        dest.writeString(this.sign_type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework finds this by the public static field name CREATOR; createFromParcel must read
     * response, sign, sign_type in the write order.
     */
    public static final Parcelable.Creator<AlipayBackEntityResult> CREATOR = new Parcelable.Creator<AlipayBackEntityResult>() {
        @Override
        public AlipayBackEntityResult createFromParcel(Parcel source) {
            AlipayBackEntityResult obj = new AlipayBackEntityResult();
            // Passing the nested type's class loader lets readParcelable locate that class's
            // CREATOR.
            obj.alipay_trade_app_pay_response = source
                    .readParcelable(AlipayBackEntityResultAlipay_trade_app_pay_response.class
                            .getClassLoader());
            obj.sign = source.readString();
            obj.sign_type = source.readString();
            return obj;
        }

        @Override
        public AlipayBackEntityResult[] newArray(int size) {
            return new AlipayBackEntityResult[size];
        }
    };
}
