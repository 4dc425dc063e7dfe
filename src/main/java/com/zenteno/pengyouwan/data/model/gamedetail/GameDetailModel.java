/*
 * Aggregates one game's detail page. It holds the banner and bulletin, the game's info, an expand
 * game, three related game lists, tags and description, version data, charge info, discounts,
 * screenshots and a game_state value. Every part except game_state is nullable, and typeAdapter
 * lets Gson read the whole tree.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;

public abstract class GameDetailModel implements Parcelable {
    /**
     * cache_time is a mutable field beside the abstract accessors, not one of them, so callers can
     * set it after the object is built.
     */
    public long cache_time;

    @Nullable
    public abstract GameVideoModel banner_and_bulletin();

    @Nullable
    public abstract GameInfoBean game_info();

    @Nullable
    public abstract GameInfoBean expand_game();

    @Nullable
    public abstract ArrayList<GameInfoBean> same_games();

    @Nullable
    public abstract ArrayList<GameInfoBean> others_games();

    @Nullable
    public abstract ArrayList<GameInfoBean> same_com_games();

    @Nullable
    public abstract GameTagAndDescModel game_desc_and_tags();

    @Nullable
    public abstract GameVersionModel game_version_info();

    @Nullable
    public abstract ChargeInfoModel charge_info();

    @Nullable
    public abstract DiscountInfo discount_info();

    @Nullable
    public abstract ScreenshotInfo screenshots();

    public abstract int game_state();


    public static TypeAdapter<GameDetailModel> typeAdapter(Gson gson) {
        return new AutoValue_GameDetailModel.GsonTypeAdapter(gson);
    }


}
