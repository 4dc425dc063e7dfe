/*
 * Describes one recently played game, with its channel, icon, banner and product list, as an
 * immutable AutoValue that Gson parses through the adapter typeAdapter returns.
 */
package com.zenteno.pengyouwan.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;

@AutoValue
public abstract class RecentPlayBean {
    public abstract int has_banner();

    @Nullable
    public abstract String desc();

    public abstract String game_name();

    public abstract int channel_id();

    public abstract String channel_name();

    public abstract String game_icon();

    public abstract int game_id();

    public abstract String wanpiao_rate();

    public abstract String game_banner();

    /**
     * Unlike desc, this is not marked nullable, so the generated constructor rejects a null list.
     */
    public abstract ArrayList<ProductInfo> products();

    public static TypeAdapter<RecentPlayBean> typeAdapter(Gson gson) {
        return new AutoValue_RecentPlayBean.GsonTypeAdapter(gson);
    }

}
