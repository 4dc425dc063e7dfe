/*
 * Serializable game summary with public fields, built through a single constructor and printed in
 * full by toString. The fixed serialVersionUID keeps the stream id the same when fields change.
 */
package com.zenteno.pengyouwan.bean;

import java.io.Serializable;
import java.util.List;

public class CommonGameBean implements Serializable {

    private static final long serialVersionUID = 6987414076547834878L;

    public String gid;//游戏ID
    public String pkgurl;//游戏地址
    public String gamename; //游戏名称
    public String gamedesc; //游戏描述
    public String gamepic; //游戏icon
    public String discount;//折扣
    public String boxid; //盒子ID
    public String boxtitle; //盒子名
    public String package_name; //游戏包名
    public int productcount;
    public String slogon;
    public List<String> tagname;

    /**
     * Sets ten fields; gamedesc and tagname stay null until assigned. Parameters come in a
     * different order from the fields (slogon third, boxid sixth), and most are Strings, so
     * swapped arguments still compile.
     */
    public CommonGameBean(String gid, String gamename, String slogon, String gamepic, String discount, String boxid, String boxtitle, String pkgurl, String package_name, int productcount) {
        this.gid = gid;
        this.gamename = gamename;
        this.slogon = slogon;
        this.gamepic = gamepic;
        this.discount = discount;
        this.boxid = boxid;
        this.boxtitle = boxtitle;
        this.pkgurl = pkgurl;
        this.package_name = package_name;
        this.productcount = productcount;
    }

    @Override
    public String toString() {
        return "CommonGameBean{" +
                "gid='" + gid + '\'' +
                ", pkgurl='" + pkgurl + '\'' +
                ", gamename='" + gamename + '\'' +
                ", gamedesc='" + gamedesc + '\'' +
                ", gamepic='" + gamepic + '\'' +
                ", discount='" + discount + '\'' +
                ", boxid='" + boxid + '\'' +
                ", boxtitle='" + boxtitle + '\'' +
                ", package_name='" + package_name + '\'' +
                ", productcount=" + productcount +
                ", slogon='" + slogon + '\'' +
                ", tagname=" + tagname +
                '}';
    }

}
