/*
 * Mutable holder for the twelve string fields of an account appeal request. It is filled either
 * through the all-arguments constructor or through the no-argument constructor followed by
 * setters. Every field is a String, including the time values, so no format or range is checked
 * and any field may be null. toString prints each field in declaration order wrapped in single
 * quotes.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

public class AppealAccountReqModel {

    /**
     * Field names are snake_case, and the accessors append them unchanged after get or set, for
     * example getAccount_id and setFirst_pay_time.
     */
    private String account;
    private String account_id;
    private String game_name;
    private String old_pwd;
    private String old_mobile;
    private String buy_time;
    private String first_pay_time;
    private String reg_time;
    private String imei;
    private String mobile;
    private String email;
    private String desc;

    /**
     * Leaves every field null, so a request built this way carries only what is set afterwards.
     */
    public AppealAccountReqModel() {
    }

    /**
     * Arguments are taken by position and all are Strings, so swapping two of them still compiles.
     * The parameter order matches the field declaration order.
     */
    public AppealAccountReqModel(String account, String account_id, String game_name, String old_pwd, String old_mobile, String buy_time, String first_pay_time, String reg_time, String imei, String mobile, String email, String desc) {
        this.account = account;
        this.account_id = account_id;
        this.game_name = game_name;
        this.old_pwd = old_pwd;
        this.old_mobile = old_mobile;
        this.buy_time = buy_time;
        this.first_pay_time = first_pay_time;
        this.reg_time = reg_time;
        this.imei = imei;
        this.mobile = mobile;
        this.email = email;
        this.desc = desc;
    }

    /**
     * Getters and setters are plain reads and writes with no validation or conversion.
     */
    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getOld_pwd() {
        return old_pwd;
    }

    public void setOld_pwd(String old_pwd) {
        this.old_pwd = old_pwd;
    }

    public String getOld_mobile() {
        return old_mobile;
    }

    public void setOld_mobile(String old_mobile) {
        this.old_mobile = old_mobile;
    }

    public String getBuy_time() {
        return buy_time;
    }

    public void setBuy_time(String buy_time) {
        this.buy_time = buy_time;
    }

    public String getFirst_pay_time() {
        return first_pay_time;
    }

    public void setFirst_pay_time(String first_pay_time) {
        this.first_pay_time = first_pay_time;
    }

    public String getReg_time() {
        return reg_time;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * A null field prints as the text null inside quotes, for example account='null', which looks
     * the same as the literal string null.
     */
    @Override
    public String toString() {
        return "AppealAccountReqModel{" +
                "account='" + account + '\'' +
                ", account_id='" + account_id + '\'' +
                ", game_name='" + game_name + '\'' +
                ", old_pwd='" + old_pwd + '\'' +
                ", old_mobile='" + old_mobile + '\'' +
                ", buy_time='" + buy_time + '\'' +
                ", first_pay_time='" + first_pay_time + '\'' +
                ", reg_time='" + reg_time + '\'' +
                ", imei='" + imei + '\'' +
                ", mobile='" + mobile + '\'' +
                ", email='" + email + '\'' +
                ", desc='" + desc + '\'' +
                '}';
    }
}
