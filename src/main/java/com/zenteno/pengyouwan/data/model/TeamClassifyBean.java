/*
 * Groups the games of one team category under its type id and name, as an immutable value that
 * Gson reads through typeAdapter.
 */
package com.zenteno.pengyouwan.data.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.zenteno.pengyouwan.data.model.gamedetail.GameInfoBean;

import java.util.ArrayList;

@AutoValue
public abstract class TeamClassifyBean {
    public abstract int type_id();

    public abstract String type_name();

    /**
     * Not nullable, so a null list is rejected when the value is built.
     */
    public abstract ArrayList<GameInfoBean> game_infos();

    public static TypeAdapter<TeamClassifyBean> typeAdapter(Gson gson) {
        return new AutoValue_TeamClassifyBean.GsonTypeAdapter(gson);
    }

}
