/*
 * Carries game, account, charge and user fields and copies them through a Parcel. createFromParcel
 * and writeToParcel follow the same order: game_id, recharge_account, os, recharge_product_id,
 * token, passport, recharge_money, channel_id. The two methods must stay in step, since a Parcel
 * is read back purely by position.
 */
package com.zenteno.pengyouwan.data.model.order.req;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 校验订单数据请求数据
 */
public class ConfirmOrderReqModel implements Parcelable {

	private long game_id;   //游戏ID

	private String recharge_account; //游戏账号

	/**
	 * Unlike the build-order model, this one has setOs, so the value can be changed from 0 and is
	 * carried through the Parcel.
	 */
	private int os = 0; // 平台编号 Android—0 ，iOS--1

	private String userid; //用户id

	private long recharge_product_id; // 充值档位ID

	private String token; //用户TOKEN

	private String passport; //用户通行证

	private double recharge_money; // 充值金额

	private String channel_id; //渠道包id

	public static final Creator<ConfirmOrderReqModel> CREATOR = new Creator<ConfirmOrderReqModel>() {

		@Override
		public ConfirmOrderReqModel createFromParcel(Parcel source) {
			// The constructor sets os to 0 before readInt replaces it with whatever was written.
			ConfirmOrderReqModel mItem = new ConfirmOrderReqModel();
			mItem.game_id = source.readLong();
			mItem.recharge_account = source.readString();
			mItem.os = source.readInt();
			mItem.recharge_product_id = source.readLong();
			mItem.token = source.readString();
			mItem.passport = source.readString();
			// recharge_money is read with readDouble to match writeDouble; reading it as another
			// type would shift channel_id and corrupt it.
			mItem.recharge_money = source.readDouble();
			mItem.channel_id = source.readString();
			return mItem;
		}

		@Override
		public ConfirmOrderReqModel[] newArray(int size) {
			return new ConfirmOrderReqModel[size];
		}

	};

	public long getGame_id() {
		return game_id;
	}

	public void setGame_id(long game_id) {
		this.game_id = game_id;
	}

	public String getRecharge_account() {
		return recharge_account;
	}

	public void setRecharge_account(String recharge_account) {
		this.recharge_account = recharge_account;
	}

	public int getOs() {
		return os;
	}

	public void setOs(int os) {
		this.os = os;
	}

	public long getRecharge_product_id() {
		return recharge_product_id;
	}

	public void setRecharge_product_id(long recharge_product_id) {
		this.recharge_product_id = recharge_product_id;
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
		// The order here is the contract for createFromParcel; a new field needs a write and a
		// read at the same position.
		dest.writeLong(game_id);
		dest.writeString(recharge_account);
		dest.writeInt(os);
		dest.writeLong(recharge_product_id);
		dest.writeString(token);
		dest.writeString(passport);
		dest.writeDouble(recharge_money);
		dest.writeString(channel_id);
	}

}
