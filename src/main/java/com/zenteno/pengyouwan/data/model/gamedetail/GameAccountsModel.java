/*
 * Wraps a list of hand-written GameAccount objects. typeAdapter lets Gson read that list from JSON
 * through the AutoValue_GameAccountsModel adapter.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;

public abstract class GameAccountsModel implements Parcelable {
    public static TypeAdapter<GameAccountsModel> typeAdapter(Gson gson) {
        return new AutoValue_GameAccountsModel.GsonTypeAdapter(gson);
    }

    public abstract ArrayList<GameAccount> accounts();
}
