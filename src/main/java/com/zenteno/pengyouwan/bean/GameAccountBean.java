/*
 * Serializable holder for one game account tied to a product, read and written through plain
 * getters and setters with no checks. It declares no serialVersionUID, so the id is computed from
 * the class shape, and a field change breaks reading of earlier serialized copies.
 */
package com.zenteno.pengyouwan.bean;

import java.io.Serializable;

public class GameAccountBean implements Serializable{
	/**
	 * pid	商品id
	 */
	private String pid;
	/**
	 * accountid	账号ID
	 */
	private String accountid;
	/**
	 * account	账号名称
	 */
	private String account;
	/**
	 * os	系统
	 */
	private String os;
	/**
	 * channelname	渠道名称
	 */
	private String channelname;
	private String gamename;
	private String ocid;// 平台/渠道编号ID
    /**
     * Stays 0 when never set, which by the comment's meaning counts as automatic recharge.
     */
    private int fill; // 后台配置:是否自动充值 0 为自动，1为手动
    
    

	public int getFill() {
		return fill;
	}
	public void setFill(int fill) {
		this.fill = fill;
	}
	public String getOcid() {
        return ocid;
    }
    public void setOcid(String ocid) {
        this.ocid = ocid;
    }
    public String getGamename() {
		return gamename;
	}
	public void setGamename(String gamename) {
		this.gamename = gamename;
	}
	public String getPid() {
		return pid;
	}
	public void setPid(String pid) {
		this.pid = pid;
	}
	public String getAccountid() {
		return accountid;
	}
	public void setAccountid(String accountid) {
		this.accountid = accountid;
	}
	public String getAccount() {
		return account;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public String getOs() {
		return os;
	}
	public void setOs(String os) {
		this.os = os;
	}
	public String getChannelname() {
		return channelname;
	}
	public void setChannelname(String channelname) {
		this.channelname = channelname;
	}
	
	
}
