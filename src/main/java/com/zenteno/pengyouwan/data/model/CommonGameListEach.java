/*
 * Describes one game entry used by several game lists: three ints (game_id, has_banner, os) plus
 * optional strings for naming, media links, package and descriptive tags. Instances are built
 * through create. typeAdapter builds the Gson adapter from a Gson instance. The type declares
 * Parcelable, so the concrete class must also write itself to a Parcel and read itself back.
 */
package com.zenteno.pengyouwan.data.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class CommonGameListEach implements Parcelable{



    public abstract int game_id();

    @Nullable
    public abstract String game_icon();

    @Nullable
    public abstract String game_name();

    public abstract int has_banner();

    @Nullable
    public abstract String character();

    @Nullable
    public abstract String size();

    @Nullable
    public abstract String video_bg();

    @Nullable
    public abstract String video_url();

    @Nullable
    public abstract String pkg_url();

    @Nullable
    public abstract String package_name();

    @Nullable
    public abstract String desc();

    @Nullable
    public abstract String tag1();

    @Nullable
    public abstract String tag2();

    @Nullable
    public abstract String tag3();

    @Nullable
    public abstract String tips();

    @Nullable
    public abstract String content();

    public abstract int os();

    /**
     * The parameter order differs from the accessor order: has_banner is second, and game_name and
     * game_icon come after desc. The arguments are passed on in the generated constructor's order.
     */
    public static CommonGameListEach create(int game_id, int has_banner, String character,
                                            String size, String video_bg, String video_url,
                                            String pkg_url, String package_name, String desc,
                                            String game_name, String game_icon, String tag1, String tag2,
                                            String tag3, String tips, String content, int os)
    {
        // Every string parameter shares one type, so swapping two of them here still compiles. A
        // mismatch with the constructor's order would show up only as wrong field values.
        return new AutoValue_CommonGameListEach(game_id, os, game_name, game_icon, package_name,
                pkg_url, size, tips, tag1, tag2, tag3, desc, character, video_bg, video_url, content,
                has_banner);
    }

    public static TypeAdapter<CommonGameListEach> typeAdapter(Gson gson)
    {
        return new $AutoValue_CommonGameListEach.GsonTypeAdapter(gson);
    }
}
