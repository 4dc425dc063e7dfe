/*
 * Immutable, parcelable description of one game, covering its id, names, icon, package and
 * download URL, size, tags, tips, video links and int flags, built by create or by the generated
 * Gson adapter for JSON.
 */
package com.zenteno.pengyouwan.data.model.gamelist;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GameModel implements Parcelable {
    /**
     * Returns the generated adapter through which Gson reads and writes this abstract type.
     */
    public static TypeAdapter<GameModel> typeAdapter(Gson gson) {
        return new AutoValue_GameModel.GsonTypeAdapter(gson);
    }

    public static GameModel create(int game_id, String character, String content,
                                   String desc,
                                   String game_icon, String game_name, String gamename, String package_name,String pkg_url, String size,
                                   String tag1,String tag2, String tag3, String tips, int has_banner, String video_bg, String video_url, int os) {
        // The argument order must follow the generated constructor's order.
        return new AutoValue_GameModel(game_id, game_name, game_icon, package_name, pkg_url, size,
                video_bg, video_url, desc, content, tips, tag1, tag2, tag3, os, character, gamename, has_banner);
    }


    public abstract int game_id();

    @Nullable
    public abstract String character();

    @Nullable
    public abstract String content();

    @Nullable
    public abstract String desc();

    @Nullable
    public abstract String game_icon();

    @Nullable
    public abstract String game_name();

    @Nullable
    public abstract  String gamename();

    @Nullable
    public abstract String package_name();

    @Nullable
    public abstract String pkg_url();

    @Nullable
    public abstract String size();

    @Nullable
    public abstract  String tag1();

    @Nullable
    public abstract  String tag2();

    @Nullable
    public abstract  String tag3();

    @Nullable
    public abstract  String tips();


    public abstract int has_banner();

    @Nullable
    public abstract  String video_bg();

    @Nullable
    public abstract String video_url();

    public abstract int os();
}
