/*
 * Carries the reply to building an order: a message, an order id, a status and a payment payload
 * of any type, and passes it between Android components as a Parcel. The payload is written as a
 * JSON string, so after a parcel round trip payment_content holds a String or null instead of its
 * original object. getPayment_contentToJson then returns that string unchanged.
 */
package com.zenteno.pengyouwan.data.model.order.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenteno.pengyouwan.util.JsonUtils;

public class BuildOrderModel implements Parcelable {
    private String order_msg;
    private long order_id;
    private int order_status;
    private Object payment_content;

    public String getOrder_msg() {
        return order_msg;
    }

    public void setOrder_msg(String order_msg) {
        this.order_msg = order_msg;
    }

    public long getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public Object getPayment_content() {
        return payment_content;
    }

    /**
     * Gives the payload as JSON text. Null becomes "{}", a String is taken to be JSON already and
     * returned as is, and any other object is serialized with JsonUtils.
     */
    public String getPayment_contentToJson(){
        if(payment_content==null){
            return "{}";
        }else if(payment_content instanceof String){
            return (String) payment_content;
        }else {
            return JsonUtils.toJson(payment_content);
        }
    }

    public void setPayment_content(Object payment_content) {
        this.payment_content = payment_content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(order_msg);
        dest.writeLong(order_id);
        dest.writeInt(order_status);
        // Null is written as null rather than "{}", so the absence of a payload survives the round
        // trip.
        dest.writeString(payment_content == null ? null : getPayment_contentToJson());
    }

    public static final Parcelable.Creator<BuildOrderModel> CREATOR = new Parcelable.Creator<BuildOrderModel>() {

        @Override
        public BuildOrderModel createFromParcel(Parcel source) {
            // Reads must follow the write order in writeToParcel exactly: message, id, status,
            // payload.
            BuildOrderModel model = new BuildOrderModel();
            model.order_msg = source.readString();
            model.order_id = source.readLong();
            model.order_status = source.readInt();
            model.payment_content = source.readString();
            return model;
        }

        @Override
        public BuildOrderModel[] newArray(int size) {
            return new BuildOrderModel[size];
        }
    };

}
