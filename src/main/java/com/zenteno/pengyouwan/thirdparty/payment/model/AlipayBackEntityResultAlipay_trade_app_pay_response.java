package com.zenteno.pengyouwan.thirdparty.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The alipay_trade_app_pay_response object inside the pay result. Payments.payAlipay replaces
 * the SDK's result part with "{}" before parsing, so it never carries fields.
 */
public class AlipayBackEntityResultAlipay_trade_app_pay_response implements Parcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AlipayBackEntityResultAlipay_trade_app_pay_response> CREATOR = new Parcelable.Creator<AlipayBackEntityResultAlipay_trade_app_pay_response>() {
        @Override
        public AlipayBackEntityResultAlipay_trade_app_pay_response createFromParcel(Parcel source) {
            return new AlipayBackEntityResultAlipay_trade_app_pay_response();
        }

        @Override
        public AlipayBackEntityResultAlipay_trade_app_pay_response[] newArray(int size) {
            return new AlipayBackEntityResultAlipay_trade_app_pay_response[size];
        }
    };
}
