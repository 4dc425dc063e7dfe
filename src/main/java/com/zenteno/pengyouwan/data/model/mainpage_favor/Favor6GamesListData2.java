package com.zenteno.pengyouwan.data.model.mainpage_favor;

import android.support.annotation.aa_2;

import com.zenteno.pengyouwan.data.model.CommonGameListEach;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable holder with public, mutable fields. MainpageFavorData parcels its game_six list of
 * these by Java serialization, so every nested list and each CommonGameListEach must be
 * serializable as well.
 */
public class Favor6GamesListData2 implements Serializable {

    @aa_2
    public String title;
    @aa_2
    public String pic_url;
    @aa_2
    public String h5_url;
    @aa_2
    public String data_url;
    @aa_2
    public String title_data_url;
    @aa_2
    public String module_title1;
    @aa_2
    public String module_title2;
    public int can_skip;
    public int show_down_btn;
    @aa_2
    public String banner;
    public List<List<CommonGameListEach>> list;
    public List<String> titleList;

    /**
     * Recurses into list and titleList, so the output grows with the number of nested entries.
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
