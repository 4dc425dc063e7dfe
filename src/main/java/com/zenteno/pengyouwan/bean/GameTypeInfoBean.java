/*
 * Flat game entry used as the list element type by HomePageDetailBean and HomePageDetailBeanV2.
 * Every field except tagname is a String, including numeric-looking ones such as gid and discount,
 * as the sample values in the class comment show. Being top-level, it needs no enclosing instance.
 */
package com.zenteno.pengyouwan.bean;

import java.util.List;

/**
 * discount : 0
 * boxid : 0
 * slogon : 2
 * gamedesc :
 * boxtitle :
 * gid : 121
 * gamename : 全民神球
 */

public class GameTypeInfoBean {
    public String gid;
    public String gamename;
    public String gamepic;
    public String gamedesc;
    public String discount;
    public String boxid;
    public String pkgurl;
    public String boxtitle;
    /**
     * Printed through List.toString, e.g. [a, b], and null prints as null.
     */
    public List<String> tagname;
    public String url;
    public String package_name;

    public String slogon;

    @Override
    public String toString() {
        return "GameTypeInfoBean{" +
                "gid='" + gid + '\'' +
                ", gamename='" + gamename + '\'' +
                ", gamepic='" + gamepic + '\'' +
                ", gamedesc='" + gamedesc + '\'' +
                ", discount='" + discount + '\'' +
                ", boxid='" + boxid + '\'' +
                ", pkgurl='" + pkgurl + '\'' +
                ", boxtitle='" + boxtitle + '\'' +
                ", tagname=" + tagname +
                ", url='" + url + '\'' +
                ", package_name='" + package_name + '\'' +
                ", slogon='" + slogon + '\'' +
                '}';
    }
}
