/*
 * Abstract value type with ten accessors, two of them ints and the rest nullable strings plus one
 * nullable list of CommonGameListEach. create builds the Parcelable
 * AutoValue_GameVideoOrDescriptionData. typeAdapter returns the nested GsonTypeAdapter of
 * $AutoValue_GameVideoOrDescriptionData for JSON conversion. MainpageGameData uses this type for
 * its recommend, video and description properties.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor.bean;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.zenteno.pengyouwan.data.model.CommonGameListEach;

import java.util.List;

public abstract class GameVideoOrDescriptionData implements Parcelable {
    /**
     * The parameter order here differs from the accessor declaration order, with id and position
     * first. Callers must pass values positionally in this order. The strings and the list may be
     * null.
     */
    public static GameVideoOrDescriptionData create(int id,int position,
                String module_title1,
                String module_title2,
                String banner,
                List<CommonGameListEach> list,
                String title,
                String pic_url,
                String h5_url,
                String data_url
    ) {
        return new AutoValue_GameVideoOrDescriptionData(id,position,module_title1,module_title2,banner,list,title,pic_url,h5_url,data_url);
    }

    public static TypeAdapter<GameVideoOrDescriptionData> typeAdapter(Gson gson) {
        return new $AutoValue_GameVideoOrDescriptionData.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract String module_title1();

    @Nullable
    public abstract String module_title2();

    public abstract int id();

    public abstract int position();
    @Nullable
    public abstract String banner();
    @Nullable
    public abstract List<CommonGameListEach> list();
    @Nullable
    public abstract String title();
    @Nullable
    public abstract String pic_url();
    @Nullable
    public abstract String h5_url();
    @Nullable
    public abstract String data_url();

}
