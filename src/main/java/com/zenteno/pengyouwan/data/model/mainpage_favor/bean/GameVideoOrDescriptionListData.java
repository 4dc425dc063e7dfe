/*
 * Abstract value type wrapping one nullable list of CommonGameListEach. create builds the
 * Parcelable AutoValue_GameVideoOrDescriptionListData, and typeAdapter returns a Gson adapter for
 * JSON conversion.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor.bean;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.zenteno.pengyouwan.data.model.CommonGameListEach;

import java.util.List;

public abstract class GameVideoOrDescriptionListData implements Parcelable {
    public static GameVideoOrDescriptionListData create(
             List<CommonGameListEach> list
    ) {
        return new AutoValue_GameVideoOrDescriptionListData(list);
    }

    public static TypeAdapter<GameVideoOrDescriptionListData> typeAdapter(Gson gson) {
        return new $AutoValue_GameVideoOrDescriptionListData.GsonTypeAdapter(gson);
    }


    @Nullable
    public abstract List<CommonGameListEach> list();

}
