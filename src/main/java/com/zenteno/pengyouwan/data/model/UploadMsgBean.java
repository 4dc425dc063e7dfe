/*
 * Collects device, app and install data as strings in a Serializable bean. Callers fill it through
 * setters. Only isFirst and the three install fields have getters, so the other values come back
 * out only through toString and installFieldsToString, which print the two groups separately.
 * getAll_install is the only accessor that turns a null into an empty string.
 */
package com.zenteno.pengyouwan.data.model;

import java.io.Serializable;

/**
 * Uses default Java serialization, so every field, isFirst included, is written when the bean is
 * serialized.
 */
public class UploadMsgBean implements Serializable{
    /**
     * A primitive, so it starts as false; its accessors are isFirst and setFirst.
     */
    private boolean isFirst;
    private String token;
    private String model; //设备的型号

    private String app_versioncode; //app版本号
    private String sysversion;
    private String channel_number;  //渠道编号
    private String deviceid;
    private String imei;
    private String app_versionname; //APP版本名称

    private String metric;
    private String high;
    private String width;
    private String rom;
    private String imsi;

    private String mac;
    private String os;
    /**
     * Set through setMd_five, whose name differs from the field's name.
     */
    private String signed_md_five;//MD5
    /**
     * These three fields have both setters and getters, unlike the device and app fields above.
     */
    private String install;
    private String uninstall;
    private String all_install;


    /**
     * Covers device and app fields plus isFirst, but not install, uninstall or all_install;
     * installFieldsToString prints those. Null fields print as the text null, and isFirst prints
     * quoted, e.g. isFirst='true'.
     */
    @Override
    public String toString() {
        return "UploadMsgBean{" +
                "token='" + token + '\'' +
                ", model='" + model + '\'' +
                ", app_versioncode='" + app_versioncode + '\'' +
                ", sysversion='" + sysversion + '\'' +
                ", channel_number='" + channel_number + '\'' +
                ", deviceid='" + deviceid + '\'' +
                ", imei='" + imei + '\'' +
                ", app_versionname='" + app_versionname + '\'' +
                ", metric='" + metric + '\'' +
                ", high='" + high + '\'' +
                ", width='" + width + '\'' +
                ", rom='" + rom + '\'' +
                ", imsi='" + imsi + '\'' +
                ", mac='" + mac + '\'' +
                ", os='" + os + '\'' +
                ", signed_md_five='" + signed_md_five + '\'' +
                ", isFirst='" + isFirst + '\'' +
                '}';
    }

    /**
     * Starts with the same UploadMsgBean{ prefix as toString. Nulls print as the text null, even
     * for all_install, because it reads the field rather than calling getAll_install.
     */
    public String installFieldsToString() {
        return "UploadMsgBean{" +
                "install='" + install + '\'' +
                ", uninstall='" + uninstall + '\'' +
                ", all_install='" + all_install + '\'' +
                '}';
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setInstall(String install) {
        this.install = install;
    }

    public void setUninstall(String uninstall) {
        this.uninstall = uninstall;
    }

    public void setAll_install(String all_install) {
        this.all_install = all_install;
    }

    public void setMd_five(String md_five) {
        this.signed_md_five = md_five;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setApp_versioncode(String app_versioncode) {
        this.app_versioncode = app_versioncode;
    }

    public void setSysversion(String sysversion) {
        this.sysversion = sysversion;
    }

    public void setChannel_number(String channel_number) {
        this.channel_number = channel_number;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setApp_versionname(String app_versionname) {
        this.app_versionname = app_versionname;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setRom(String rom) {
        this.rom = rom;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setOs(String os) {
        this.os = os;
    }

    /**
     * Returns null when unset, unlike getAll_install.
     */
    public String getInstall() {
        return install;
    }

    public String getUninstall() {
        return uninstall;
    }

    public String getAll_install() {
        // Turns a null value into an empty string, while getInstall and getUninstall return null
        // as it is.
        return all_install==null?"":all_install;
    }
}
