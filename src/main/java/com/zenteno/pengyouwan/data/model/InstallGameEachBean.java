/*
 * Describes an installed game by its game id, name, picture and package name, all of them optional
 * strings. create builds an instance, and typeAdapter returns the Gson adapter for it.
 */
package com.zenteno.pengyouwan.data.model;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class InstallGameEachBean {

    @Nullable
    public abstract String game_id();

    @Nullable
    public abstract String game_name();

    @Nullable
    public abstract String game_pic();

    @Nullable
    public abstract String package_name();

    public static InstallGameEachBean create(String game_id, String game_name, String game_pic, String package_name) {
        return new AutoValue_InstallGameEachBean(game_id, game_name, game_pic, package_name);
    }

    public static TypeAdapter<InstallGameEachBean> typeAdapter(Gson gson) {
        return new AutoValue_InstallGameEachBean.GsonTypeAdapter(gson);
    }
}
