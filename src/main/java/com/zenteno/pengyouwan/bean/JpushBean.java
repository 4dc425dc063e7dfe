/*
 * Holds a push message's type, data and title as Strings, plus two flags for a new friend and a
 * new reward, all set and read through plain accessors with no checks.
 */
package com.zenteno.pengyouwan.bean;

public class JpushBean {
	private String mt;//Message type
	private String data;
	private String title;
	/**
	 * Both flags start false, so a message that never sets them reads as nothing new.
	 */
	private boolean hadnewfriend=false;
	private boolean hadnewreward=false;
	
	
	public boolean isHadnewfriend() {
		return hadnewfriend;
	}
	public void setHadnewfriend(boolean hadnewfriend) {
		this.hadnewfriend = hadnewfriend;
	}
	public boolean isHadnewreward() {
		return hadnewreward;
	}
	public void setHadnewreward(boolean hadnewreward) {
		this.hadnewreward = hadnewreward;
	}
	public String getMt() {
		return mt;
	}
	public String getData() {
		return data;
	}
	public String getTitle() {
		return title;
	}
	public void setMt(String mt) {
		this.mt = mt;
	}
	public void setData(String data) {
		this.data = data;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
