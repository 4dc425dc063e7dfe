/*
 * Abstract value type for the main page data, read from JSON through typeAdapter and passed
 * between components as a Parcelable. Instances come from the adapter's read or from the CREATOR
 * of AutoValue_MainpageGameData.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor.bean;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.zenteno.pengyouwan.data.model.mainpage_favor.Favor6GamesListData2;
import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorBannerListData;
import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorNoticeOrIconListData;
import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorSearchKeyData;

import java.util.List;

public abstract class MainpageGameData implements Parcelable {

    public static TypeAdapter<MainpageGameData> typeAdapter(Gson gson) {
        return new $AutoValue_MainpageGameData.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract List<FavorBannerListData> banner();
    @Nullable
    public abstract List<Favor6GamesListData2> game_six();
    @Nullable
    public abstract List<FavorSearchKeyData> search_key();
    @Nullable
    public abstract List<FavorNoticeOrIconListData> icon_list();
    @Nullable
    public abstract List<FavorNoticeOrIconListData> notice();
    /**
     * These three primitives fall back to 0 when the JSON omits them or gives null. They are
     * always written, to both JSON and a Parcel.
     */
    public abstract int new_msg();
    public abstract int allgames();
    public abstract long cache_time();
    @Nullable
    public abstract GameVideoOrDescriptionData recommend();
    @Nullable
    public abstract GameVideoOrDescriptionData video();
    @Nullable
    public abstract GameVideoOrDescriptionData description();

}
