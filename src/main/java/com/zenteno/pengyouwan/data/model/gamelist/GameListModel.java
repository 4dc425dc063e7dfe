/*
 * Immutable, parcelable value type holding a banner URL, an int use_cache and a list of GameModel
 * entries, built by create or from JSON.
 */
package com.zenteno.pengyouwan.data.model.gamelist;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class GameListModel implements Parcelable {
    /**
     * Gson cannot instantiate the abstract class, so JSON must be read through this generated
     * adapter.
     */
    public static TypeAdapter<GameListModel> typeAdapter(Gson gson) {
        return new AutoValue_GameListModel.GsonTypeAdapter(gson);
    }

    public static GameListModel create(String banner_url, int use_cache, List<GameModel> games) {
        return new AutoValue_GameListModel(banner_url, use_cache, games);
    }

    @Nullable
    public abstract String banner_url();

    public abstract int use_cache();

    @Nullable
    public abstract List<GameModel> games();


}
