/*
 * Holds the full detail of one order and moves it through a Parcel: all the OrderSModel summary
 * data plus payment and finish times, discount, chest, coupon, small and total offsets, the paid
 * amount, the balance and three payment method fields. Its parcel layout is the OrderSModel layout
 * followed by these sixteen fields, and both writeToParcel and copyData call the parent first to
 * produce it. asConfirmOrderModel copies the pricing subset into a ConfirmOrderRespModel, and
 * isEmpty tells whether any of the detail-only fields has been filled.
 */
package com.zenteno.pengyouwan.data.model.order.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenteno.pengyouwan.local.CacheStoreHolder;

public class OrdersDetailRespModel extends OrderSModel implements Parcelable,CacheStoreHolder {
    /**
     * Both times are stored as received, and their getters multiply by 1000. For example,
     * 1600000000 is returned as 1600000000000.
     */
    private long pay_order_time;
    private long finish_order_time;
    private String discount_info;
    private double discount_offset_cost;
    private double pay_money;
    private double chest_offset_cost;
    private String chest_msg;
    private int wp_count;
    private double small_offset_cost;
    private double total_offset_cost;
    private int pay_type;//支付方式
    private int default_pay_type;//可用支付方式
    private int coupon_count;//领取的优惠券的数量
    private int use_pay_type;//使用的支付方式
    private long default_coupon_id;
    private double coupon_offset_cost;

    public long getPay_order_time() {
        return pay_order_time * 1000;
    }

    public void setPay_order_time(long pay_order_time) {
        this.pay_order_time = pay_order_time;
    }

    public long getFinish_order_time() {
        return finish_order_time * 1000;
    }

    public void setFinish_order_time(long finish_order_time) {
        this.finish_order_time = finish_order_time;
    }

    public String getDiscount_info() {
        return discount_info;
    }

    public void setDiscount_info(String discount_info) {
        this.discount_info = discount_info;
    }

    public double getPay_money() {
        return pay_money;
    }

    public void setPay_money(double pay_money) {
        this.pay_money = pay_money;
    }

    public double getDiscount_offset_cost() {
        return discount_offset_cost;
    }

    public void setDiscount_offset_cost(double discount_offset_cost) {
        this.discount_offset_cost = discount_offset_cost;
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

    public int getWp_count() {
        return wp_count;
    }

    public void setWp_count(int wp_count) {
        this.wp_count = wp_count;
    }

    public double getSmall_offset_cost() {
        return small_offset_cost;
    }

    public void setSmall_offset_cost(double small_offset_cost) {
        this.small_offset_cost = small_offset_cost;
    }

    public double getTotal_offset_cost() {
        return total_offset_cost;
    }

    public void setTotal_offset_cost(double total_offset_cost) {
        this.total_offset_cost = total_offset_cost;
    }

    public double getCoupon_offset_cost() {
        return coupon_offset_cost;
    }

    public void setCoupon_offset_cost(double coupon_offset_cost) {
        this.coupon_offset_cost = coupon_offset_cost;
    }

    /**
     * These overrides read and write the same inherited fields as the OrderSModel versions, so
     * their behavior matches the parent.
     */
    @Override
    public String getService_qq() {
        return service_qq;
    }

    @Override
    public void setService_qq(String service_qq) {
        this.service_qq = service_qq;
    }

    @Override
    public String getService_phone() {
        return service_phone;
    }

    @Override
    public void setService_phone(String service_phone) {
        this.service_phone = service_phone;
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

    public long getDefault_coupon_id() {
        return default_coupon_id;
    }

    public void setDefault_coupon_id(long default_coupon_id) {
        this.default_coupon_id = default_coupon_id;
    }

    public int getCoupon_count() {
        return coupon_count;
    }

    public void setCoupon_count(int coupon_count) {
        this.coupon_count = coupon_count;
    }

    public int getUse_pay_type() {
        return use_pay_type;
    }

    public void setUse_pay_type(int use_pay_type) {
        this.use_pay_type = use_pay_type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent block must come first, because copyData reads it through super.copyData
        // before the fields below.
        super.writeToParcel(dest, flags);
        // Times are written as stored, not through their getters, so they keep the same unit after
        // reading.
        dest.writeLong(pay_order_time);
        dest.writeLong(finish_order_time);
        dest.writeString(discount_info);
        dest.writeDouble(discount_offset_cost);
        dest.writeDouble(pay_money);
        dest.writeDouble(chest_offset_cost);
        dest.writeString(chest_msg);
        dest.writeInt(wp_count);
        dest.writeDouble(small_offset_cost);
        dest.writeDouble(total_offset_cost);
        dest.writeInt(coupon_count);
        dest.writeLong(default_coupon_id);
        dest.writeDouble(coupon_offset_cost);
        dest.writeInt(pay_type);
        dest.writeInt(default_pay_type);
        dest.writeInt(use_pay_type);
    }

    /**
     * Hides OrderSModel.CREATOR. Parcelable lookup uses the CREATOR of the concrete class, so this
     * one builds a detail object and reads both field blocks through the overridden copyData.
     */
    public static final Creator<OrdersDetailRespModel> CREATOR=new Creator<OrdersDetailRespModel>() {

        @Override
        public OrdersDetailRespModel createFromParcel(Parcel source) {
            OrdersDetailRespModel model = new OrdersDetailRespModel();
            model.copyData(source);
            return model;
        }

        @Override
        public OrdersDetailRespModel[] newArray(int size) {
            return new OrdersDetailRespModel[size];
        }
    };

    @Override
    public void copyData(Parcel source) {
        // The parent block must be read first. The reads below follow writeToParcel: times,
        // discount, pay_money, chest, wp_count, small and total offsets, coupon data, then the
        // three pay type fields.
        super.copyData(source);
        pay_order_time=source.readLong();
        finish_order_time=source.readLong();
        discount_info=source.readString();
        discount_offset_cost=source.readDouble();
        pay_money=source.readDouble();
        chest_offset_cost=source.readDouble();
        chest_msg=source.readString();
        wp_count=source.readInt();
        small_offset_cost=source.readDouble();
        total_offset_cost=source.readDouble();
        coupon_count=source.readInt();
        default_coupon_id=source.readLong();
        coupon_offset_cost=source.readDouble();
        pay_type=source.readInt();
        default_pay_type=source.readInt();
        use_pay_type=source.readInt();
    }

    /**
     * Builds a confirm model from this order's pricing. discount_offset_cost becomes
     * discount_money, and the pay type, balance, coupon and chest fields copy across by name.
     * pay_money, use_pay_type, the small and total offsets and return_wp_count are not carried
     * over, so the result's return_wp_count stays 0.
     */
    public ConfirmOrderRespModel asConfirmOrderModel(){
        ConfirmOrderRespModel confirmOrderRespModel =new ConfirmOrderRespModel();
        confirmOrderRespModel.setDefault_pay_type(default_pay_type);
        confirmOrderRespModel.setDiscount_info(discount_info);
        confirmOrderRespModel.setDiscount_money(discount_offset_cost);
        confirmOrderRespModel.setPay_type(pay_type);
        confirmOrderRespModel.setWp_count(wp_count);
        confirmOrderRespModel.setCoupon_offset_cost(coupon_offset_cost);
        confirmOrderRespModel.setDefault_coupon_id(default_coupon_id);
        confirmOrderRespModel.setCoupon_count(coupon_count);
        confirmOrderRespModel.setChest_offset_cost(chest_offset_cost);
        confirmOrderRespModel.setChest_msg(chest_msg);
        return confirmOrderRespModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * True only when every field declared in this class holds its default 0 or null. Inherited
     * OrderSModel fields are not checked, so an object with an order id and game name but no
     * detail data still counts as empty. Any non-zero value, such as a pay_money of 0.01, makes it
     * false.
     */
    public boolean isEmpty(){
        return pay_order_time==0&&finish_order_time==0&&discount_info==null
                &&discount_offset_cost==0 &&pay_money==0 &&chest_offset_cost==0
                &&chest_msg==null &&wp_count==0&&small_offset_cost==0&&total_offset_cost==0
                &&coupon_count==0 &&default_coupon_id==0&&coupon_offset_cost==0
                &&pay_type==0&&default_pay_type==0&&use_pay_type==0;
    }
}
