/*
 * Holds one game entry's icon, name and url as public strings; the constructor leaves type at 0
 * until a caller sets it, and toString prints all four fields.
 */
package com.zenteno.pengyouwan.ui.widget.iconsgridlayout;

public class GameType {
    public String icon;
    public String name;

    public String url;

    public int type;

    public GameType(String icon, String name, String url) {
        this.icon = icon;
        this.name = name;
        this.url = url;
    }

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
