/*
 * Describes an app by package name and display name, with two int flags, iscommit and install,
 * read and written through getters and setters. toString prints all four fields.
 */
package com.zenteno.pengyouwan.bean;

public class MobileAppInfoBean {
	private String packagename;
	private String appname;
	/**
	 * Both flags start at 0 until set.
	 */
	private int iscommit = 0;
	private int install = 0;

	public String getPackagename() {
		return packagename;
	}

	public void setPackagename(String packagename) {
		this.packagename = packagename;
	}

	public String getAppname() {
		return appname;
	}

	public void setAppname(String appname) {
		this.appname = appname;
	}

	public int getIscommit() {
		return iscommit;
	}

	public void setIscommit(int iscommit) {
		this.iscommit = iscommit;
	}

	public int getInstall() {
		return install;
	}

	public void setInstall(int install) {
		this.install = install;
	}

	@Override
	public String toString() {
		return "MobileAppInfoBean{" +
				"packagename='" + packagename + '\'' +
				", appname='" + appname + '\'' +
				", iscommit=" + iscommit +
				", install=" + install +
				'}';
	}
}
