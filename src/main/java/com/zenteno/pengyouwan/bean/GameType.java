/*
 * Serializable icon entry with a public icon, name, url and int type. HomepageDataBeanV2.icons
 * holds lists of these, and toString prints all four fields.
 */
package com.zenteno.pengyouwan.bean;

public class GameType implements java.io.Serializable {
    public String icon;
    public String name;
    public String url;
    public int type;

    @Override
    public String toString() {
        return "GameType{" +
                "icon='" + icon + '\'' +
                ", name='" + name + '\'' +
                ", url='" + url + '\'' +
                ", type=" + type +
                '}';
    }
}
