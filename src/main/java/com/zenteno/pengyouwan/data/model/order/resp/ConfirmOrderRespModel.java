/*
 * Holds the pricing shown when confirming an order and moves it through a Parcel: discount text
 * and amount, coupon count, coupon and chest offsets, the default coupon id, the returned bonus
 * count, the payment method fields and the balance. OrdersDetailRespModel.asConfirmOrderModel
 * fills one of these from an existing order's details, so both classes share the same field
 * meanings. writeToParcel and createFromParcel use one fixed field order that differs from the
 * declaration order, and a new field has to be added at the same position in both.
 */
package com.zenteno.pengyouwan.data.model.order.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class ConfirmOrderRespModel implements Parcelable {
    private String  discount_info;
    /**
     * Amount taken off by the discount; asConfirmOrderModel sets it from the detail model's
     * discount_offset_cost.
     */
    private double discount_money;
    private int coupon_count;
    private double coupon_offset_cost;
    /**
     * Not set by asConfirmOrderModel, so it stays 0 on models built that way.
     */
    private int return_wp_count;
    /**
     * Id of the coupon chosen by default; it is written as a long, unlike the int coupon count
     * beside it.
     */
    private long default_coupon_id;
    private String chest_msg;
    private double chest_offset_cost;
    private int pay_type;//默认的支付方式（微信支付或支付宝支付）
    /**
     * Kept apart from pay_type; asConfirmOrderModel copies each from its matching detail field.
     */
    private int default_pay_type;
    private int wp_count;//可用玩币的余额

    public String getDiscount_info() {
        return discount_info;
    }

    public void setDiscount_info(String discount_info) {
        this.discount_info = discount_info;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public int getDefault_pay_type() {
        return default_pay_type;
    }

    public void setDefault_pay_type(int default_pay_type) {
        this.default_pay_type = default_pay_type;
    }

    public int getCoupon_count() {
        return coupon_count;
    }

    public void setCoupon_count(int coupon_count) {
        this.coupon_count = coupon_count;
    }

    public double getCoupon_offset_cost() {
        return coupon_offset_cost;
    }

    public void setCoupon_offset_cost(double coupon_offset_cost) {
        this.coupon_offset_cost = coupon_offset_cost;
    }

    public long getDefault_coupon_id() {
        return default_coupon_id;
    }

    public void setDefault_coupon_id(long default_coupon_id) {
        this.default_coupon_id = default_coupon_id;
    }

    public double getDiscount_money() {
        return discount_money;
    }

    public double getChest_offset_cost() {
        return chest_offset_cost;
    }

    public void setChest_offset_cost(double chest_offset_cost) {
        this.chest_offset_cost = chest_offset_cost;
    }

    public String getChest_msg() {
        return chest_msg;
    }

    public void setChest_msg(String chest_msg) {
        this.chest_msg = chest_msg;
    }

    public void setDiscount_money(double discount_money) {
        this.discount_money = discount_money;
    }

    public int getWp_count() {
        return wp_count;
    }

    public void setWp_count(int wp_count) {
        this.wp_count = wp_count;
    }

    public int getReturn_wp_count() {
        return return_wp_count;
    }

    public void setReturn_wp_count(int return_wp_count) {
        this.return_wp_count = return_wp_count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is discount_info, the two pay types, coupon count, coupon offset, coupon
        // id, discount, chest offset, chest message, then wp_count and return_wp_count.
        // createFromParcel reads in this exact sequence, and any mismatch shifts every later value
        // into the wrong field.
        dest.writeString(discount_info );
        dest.writeInt(pay_type);
        dest.writeInt(default_pay_type);
        dest.writeInt(coupon_count);
        dest.writeDouble(coupon_offset_cost);
        dest.writeLong(default_coupon_id);
        dest.writeDouble(discount_money);
        dest.writeDouble(chest_offset_cost);
        dest.writeString(chest_msg);
        dest.writeInt(wp_count);
        dest.writeInt(return_wp_count);

    }

    public static final Creator<ConfirmOrderRespModel> CREATOR = new Creator<ConfirmOrderRespModel>() {

        @Override
        public ConfirmOrderRespModel createFromParcel(Parcel source) {
            // Each read pulls the next value of the type written at that position, so a double
            // read where an int was written misreads the rest of the parcel.
            ConfirmOrderRespModel model = new ConfirmOrderRespModel();
            model.discount_info = source.readString();
            model.pay_type = source.readInt();
            model.default_pay_type = source.readInt();
            model.coupon_count = source.readInt();
            model.coupon_offset_cost = source.readDouble();
            model.default_coupon_id = source.readLong();
            model.discount_money = source.readDouble();
            model.chest_offset_cost = source.readDouble();
            model.chest_msg = source.readString();
            model.wp_count = source.readInt();
            model.return_wp_count = source.readInt();
            return model;
        }

        @Override
        public ConfirmOrderRespModel[] newArray(int size) {
            return new ConfirmOrderRespModel[size];
        }
    };
}
