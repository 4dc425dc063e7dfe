/*
 * Holds one six-games module as plain public fields that callers set directly. It implements
 * Serializable so an instance can be serialized whole, including when a list of them is parcelled
 * with the main page data.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import android.support.annotation.Nullable;

import com.zenteno.pengyouwan.data.model.CommonGameListEach;

import java.io.Serializable;
import java.util.List;

public class Favor6GamesListData2 implements Serializable {

    @Nullable
    public String title;
    @Nullable
    public String pic_url;
    @Nullable
    public String h5_url;
    @Nullable
    public String data_url;
    @Nullable
    public String title_data_url;
    @Nullable
    public String module_title1;
    @Nullable
    public String module_title2;
    public int can_skip;
    public int show_down_btn;
    @Nullable
    public String banner;
    /**
     * A list of game lists. Serializing this object succeeds only if these list objects and their
     * CommonGameListEach elements are serializable.
     */
    public List<List<CommonGameListEach>> list;
    public List<String> titleList;

    /**
     * Strings are wrapped in quotes even when null, so a null title prints as title='null'. Lists
     * print with their own toString.
     */
    @Override
    public String toString() {
        return "Favor6GamesListData2{" +
                "title='" + title + '\'' +
                ", pic_url='" + pic_url + '\'' +
                ", h5_url='" + h5_url + '\'' +
                ", data_url='" + data_url + '\'' +
                ", title_data_url='" + title_data_url + '\'' +
                ", module_title1='" + module_title1 + '\'' +
                ", module_title2='" + module_title2 + '\'' +
                ", can_skip=" + can_skip +
                ", show_down_btn=" + show_down_btn +
                ", banner='" + banner + '\'' +
                ", list=" + list +
                ", titleList=" + titleList +
                '}';
    }
}
