/*
 * Holds the values of a payment order request and copies them through a Parcel. Most fields are
 * plain getter and setter pairs; time_stamp is filled with the creation time and os defaults to 0.
 * createFromParcel and writeToParcel share one field order that differs from the declaration
 * order, so both lists must be changed together.
 */
package com.zenteno.pengyouwan.data.model.order.req;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 发起支付订单请求数据
 */
public class BuildOrderReqModel implements Parcelable {

	private long game_id;   //游戏ID

	private double pay_money; //交易金额

	private int use_pay_type; //支付类型

	private long recharge_product_id; //充值档位id

	private int use_wp_count;

	private int is_open_chest;

	private String token; //用户TOKEN

	private String passport; //用户通行证

	private String recharge_account; //游戏账号

	private long order_id; // 订单id

	private double recharge_money; // 充值金额

	private double small_offset_cost;

	/**
	 * Set once when the object is built; createFromParcel overwrites it with the sent value, so a
	 * copy rebuilt from a Parcel keeps the original request time rather than the time it was read.
	 */
	private long time_stamp = System.currentTimeMillis();  //请求时间戳

	/**
	 * Only a getter exists, so outside the Parcel path this stays 0; createFromParcel is the one
	 * place in this class that can change it.
	 */
	private int os = 0; // 平台编号 Android—0 ，iOS--1

	private String channel_id; //渠道包id

	private String userid; //用户id

	public static final Creator<BuildOrderReqModel> CREATOR = new Creator<BuildOrderReqModel>() {

		@Override
		public BuildOrderReqModel createFromParcel(Parcel source) {
			// The no-argument constructor runs the field initializers first, so time_stamp and os
			// get their defaults here before the Parcel values replace them.
			BuildOrderReqModel mItem = new BuildOrderReqModel();
			mItem.game_id = source.readLong();
			mItem.pay_money = source.readDouble();
			mItem.use_pay_type = source.readInt();
			mItem.recharge_product_id = source.readLong();
			mItem.use_wp_count = source.readInt();
			mItem.is_open_chest = source.readInt();
			mItem.token = source.readString();
			mItem.passport = source.readString();
			// recharge_money is read before order_id and recharge_account, which matches
			// writeToParcel rather than the field declarations.
			mItem.recharge_money = source.readDouble();
			mItem.order_id = source.readLong();
			mItem.recharge_account = source.readString();
			mItem.small_offset_cost = source.readDouble();
			mItem.time_stamp = source.readLong();
			mItem.os = source.readInt();
			mItem.channel_id = source.readString();
			return mItem;
		}

		@Override
		public BuildOrderReqModel[] newArray(int size) {
			return new BuildOrderReqModel[size];
		}

	};

	public long getGame_id() {
		return game_id;
	}

	public void setGame_id(long game_id) {
		this.game_id = game_id;
	}

	public double getPay_money() {
		return pay_money;
	}

	public void setPay_money(double pay_money) {
		this.pay_money = pay_money;
	}

	public int getUse_pay_type() {
		return use_pay_type;
	}

	public void setUse_pay_type(int use_pay_type) {
		this.use_pay_type = use_pay_type;
	}

	public long getRecharge_product_id() {
		return recharge_product_id;
	}

	public void setRecharge_product_id(long recharge_product_id) {
		this.recharge_product_id = recharge_product_id;
	}

	public int getUse_wp_count() {
		return use_wp_count;
	}

	public void setUse_wp_count(int use_wp_count) {
		this.use_wp_count = use_wp_count;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getPassport() {
		return passport;
	}

	public void setPassport(String passport) {
		this.passport = passport;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public double getRecharge_money() {
		return recharge_money;
	}

	public void setRecharge_money(double recharge_money) {
		this.recharge_money = recharge_money;
	}

	public int getIs_open_chest() {
		return is_open_chest;
	}

	public void setIs_open_chest(int is_open_chest) {
		this.is_open_chest = is_open_chest;
	}

	public long getOrder_id() {
		return order_id;
	}

	public void setOrder_id(long order_id) {
		this.order_id = order_id;
	}

	public String getRecharge_account() {
		return recharge_account;
	}

	public void setRecharge_account(String recharge_account) {
		this.recharge_account = recharge_account;
	}

	public double getSmall_offset_cost() {
		return small_offset_cost;
	}

	public void setSmall_offset_cost(double small_offset_cost) {
		this.small_offset_cost = small_offset_cost;
	}

	public long getTime_stamp() {
		return time_stamp;
	}

	public void setTime_stamp(long time_stamp) {
		this.time_stamp = time_stamp;
	}

	public int getOs() {
		return os;
	}

	public String getChannel_id() {
		return channel_id;
	}

	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Parcels carry no field names; a field moved or added here must be moved or added at the
		// same spot in createFromParcel, or later reads such as readDouble would consume bytes
		// meant for another field.
		dest.writeLong(game_id);
		dest.writeDouble(pay_money);
		dest.writeInt(use_pay_type);
		dest.writeLong(recharge_product_id);
		dest.writeInt(use_wp_count);
		dest.writeInt(is_open_chest);
		dest.writeString(token);
		dest.writeString(passport);
		dest.writeDouble(recharge_money);
		dest.writeLong(order_id);
		dest.writeString(recharge_account);
		dest.writeDouble(small_offset_cost);
		dest.writeLong(time_stamp);
		dest.writeInt(os);
		// channel_id is the last value on both sides, so a new field appended after it only needs
		// a matching read after the channel_id read.
		dest.writeString(channel_id);
	}

}
