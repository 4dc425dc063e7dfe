/*
 * Describes one game as shown in lists and detail pages: id, name, size, icon, package name,
 * package URL, os, banner and collect flags, plus nullable desc, share_url and tips.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class GameInfoBean implements Parcelable {
    public static TypeAdapter<GameInfoBean> typeAdapter(Gson gson) {
        return new AutoValue_GameInfoBean.GsonTypeAdapter(gson);
    }

    public abstract int game_id();

    public abstract String game_name();

    @Nullable
    public abstract String desc();

    public abstract String size();

    public abstract String game_icon();

    public abstract String package_name();

    public abstract int os();

    public abstract int has_banner();

    public abstract String pkg_url();

    public abstract int is_collect();

    @Nullable
    public abstract String share_url();

    @Nullable
    public abstract String tips();

    /**
     * This is a mutable field outside the abstract accessors, so it can change while every other
     * value of the instance stays fixed; it starts at 0.
     */
    public int download_status;//下载状态



}
