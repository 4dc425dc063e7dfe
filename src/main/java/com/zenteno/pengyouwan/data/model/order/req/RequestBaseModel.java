/*
 * Gathers device, app and user identifiers as request parameters on top of AbsParams. Each field
 * is filled from XiaoPengApplication, AppUtils or UserSession when an instance is built. onRequest
 * refreshes only user_id, device_id and imei, so the other values stay as they were at
 * construction.
 */
package com.zenteno.pengyouwan.data.model.order.req;

import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.util.AppUtils;

import account.UserSession;

import retrofit2.AbsParams;

public class RequestBaseModel extends AbsParams {

	protected String model = AppUtils.getDeviceModel();

	protected String app_versioncode = XiaoPengApplication.getAppVersionCode();

	protected String sdk_version = String.valueOf(AppUtils.getSdkVersion());

	protected String channel_number = XiaoPengApplication.getChannelNumber();

	protected String imei = XiaoPengApplication.getImei();

	protected String device_id = XiaoPengApplication.getAppDeviceId();

	protected String app_versionname = XiaoPengApplication.getAppVersionName();

	protected String signed_md_five = XiaoPengApplication.getSignedMd5();

	/**
	 * Captured at construction, so it can be stale if the session changes later; onRequest reads
	 * it again.
	 */
	protected String user_id = UserSession.getUserId();

	/**
	 * Kept as the string "1" rather than a number, and setPlatform can replace it.
	 */
	protected String platform = "1"; //平台号  0:ios  1:android

	@Override
	protected void onRequest() {
		// Only these three are re-read; a value such as app_versioncode that changes after
		// construction is not picked up here, and a setter call on one of these three is
		// overwritten when onRequest runs.
		user_id = UserSession.getUserId();
		device_id = XiaoPengApplication.getAppDeviceId();
		imei = XiaoPengApplication.getImei();
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public String getApp_versioncode() {
		return app_versioncode;
	}

	public void setApp_versioncode(String app_versioncode) {
		this.app_versioncode = app_versioncode;
	}

	public String getSdk_version() {
		return sdk_version;
	}

	public void setSdk_version(String sdk_version) {
		this.sdk_version = sdk_version;
	}

	public String getChannel_number() {
		return channel_number;
	}

	public void setChannel_number(String channel_number) {
		this.channel_number = channel_number;
	}

	public String getDevice_id() {
		return device_id;
	}

	public void setDevice_id(String device_id) {
		this.device_id = device_id;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public String getApp_versionname() {
		return app_versionname;
	}

	public void setApp_versionname(String app_versionname) {
		this.app_versionname = app_versionname;
	}

	public String getSigned_md_five() {
		return signed_md_five;
	}

	public void setSigned_md_five(String signed_md_five) {
		this.signed_md_five = signed_md_five;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

}
