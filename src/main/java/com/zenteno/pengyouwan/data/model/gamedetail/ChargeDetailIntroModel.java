/*
 * Describes a Parcelable charge description with a can_jump int, intro text and a num count, with
 * typeAdapter returning a Gson adapter for the given Gson.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ChargeDetailIntroModel implements Parcelable {

    public abstract int can_jump();

    public abstract String charge_intro();

    public abstract int num();

    public static TypeAdapter<ChargeDetailIntroModel> typeAdapter(Gson gson) {
        return new $AutoValue_ChargeDetailIntroModel.GsonTypeAdapter(gson);
    }
}
