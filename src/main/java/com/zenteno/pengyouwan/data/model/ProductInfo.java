/*
 * Carries one purchasable product's fields and moves them between Android components through
 * Parcel. The Parcel constructor reads the eleven fields in exactly the order writeToParcel writes
 * them, so the two lists form one format. A field that is added, removed or reordered in one must
 * change the same way in the other, or every later value is read from the wrong slot. No setter
 * checks its value, and getDoubleTypeValues is the only method that interprets one.
 */
package com.zenteno.pengyouwan.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductInfo implements Parcelable {
    /**
     * Kept as text and reached through getValues and setValues despite the name difference;
     * getDoubleTypeValues parses it.
     */
    String product_values;
    String money;
    int product_id;
    int channel_id;
    String discount;
    int product_type;
    String product_name;
    String wanpiao;
    int game_id;
    String wanpiao_rate;
    int charge_type;

    public int getCharge_type() {
        return charge_type;
    }

    public void setCharge_type(int charge_type) {
        this.charge_type = charge_type;
    }

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    /**
     * Reads in writeToParcel order with strings and ints interleaved, so one misplaced read shifts
     * every field after it.
     */
    protected ProductInfo(Parcel in) {
        product_values = in.readString();
        money = in.readString();
        product_id = in.readInt();
        channel_id = in.readInt();
        discount = in.readString();
        product_type = in.readInt();
        product_name = in.readString();
        wanpiao = in.readString();
        game_id = in.readInt();
        wanpiao_rate = in.readString();
        charge_type = in.readInt();
    }

    public String getWanpiao_rate() {
        return wanpiao_rate;
    }

    public void setWanpiao_rate(String wanpiao_rate) {
        this.wanpiao_rate = wanpiao_rate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(product_values);
        dest.writeString(money);
        dest.writeInt(product_id);
        dest.writeInt(channel_id);
        dest.writeString(discount);
        dest.writeInt(product_type);
        dest.writeString(product_name);
        dest.writeString(wanpiao);
        dest.writeInt(game_id);
        dest.writeString(wanpiao_rate);
        dest.writeInt(charge_type);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    /**
     * Parcelable needs this to unparcel: createFromParcel delegates to the Parcel constructor, and
     * newArray returns an empty array of the requested size.
     */
    public static final Creator<ProductInfo> CREATOR = new Creator<ProductInfo>() {
        @Override
        public ProductInfo createFromParcel(Parcel in) {
            return new ProductInfo(in);
        }

        @Override
        public ProductInfo[] newArray(int size) {
            return new ProductInfo[size];
        }
    };

    public String getWanpiao() {
        return wanpiao;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setWanpiao(String wanpiao) {
        this.wanpiao = wanpiao;
    }

    /**
     * Leaves every int at 0 and every string at null until setters run.
     */
    public ProductInfo() {
    }

    public int getProduct_type() {
        return product_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public String getValues() {
        return product_values;
    }

    public void setValues(String values) {
        this.product_values = values;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * Returns 0 when product_values is null and otherwise parses it, so "6.5" gives 6.5, while an
     * empty or non-numeric string throws NumberFormatException.
     */
    public double getDoubleTypeValues() {
        return product_values != null ? Double.parseDouble(product_values) : 0;
    }
}
