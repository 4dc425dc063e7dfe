/*
 * Serializable holder for one account's login details and the game it belongs to. It keeps the
 * channel code, game and product ids, the channel, game and area names, the account and password,
 * and the download address, discount, description, package name and icon. Values are only stored
 * and returned through getters and setters. No serialVersionUID is declared, so the runtime
 * derives one from the class shape, and adding or removing fields changes it.
 */
package com.zenteno.pengyouwan.bean;

import java.io.Serializable;

/**
 * @描述 账号密码bean类
 */
public class AccountPwdBean implements Serializable {

    /**
     * Numeric channel code, kept apart from the display name in channelName; it is 0 when unset.
     */
    private int channel;
    private String gid;
    private String pid;
    private String channelName;
    private String gameName;
    private String areaName;
    private String account;
    private String password;
    private String  pkgurl;
    private String discount;
    private String  gamedesc;
    private String  package_name;
    private String  gamepic;




    public int getChannel() {
        return channel;
    }

    public String getGid() {
        return gid;
    }

    public String getPid() {
        return pid;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getGameName() {
        return gameName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPkgurl() {
        return pkgurl;
    }

    public void setPkgurl(String pkgurl) {
        this.pkgurl = pkgurl;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getGamedesc() {
        return gamedesc;
    }

    public void setGamedesc(String gamedesc) {
        this.gamedesc = gamedesc;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getGamepic() {
        return gamepic;
    }

    public void setGamepic(String gamepic) {
        this.gamepic = gamepic;
    }
}
