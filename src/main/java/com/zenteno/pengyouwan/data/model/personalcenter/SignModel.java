/*
 * Immutable sign-in status: the is_sign flag, a sign_day count, an integral value held as long and
 * a ticket count, built by AutoValue with Gson and Parcelable support.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SignModel implements Parcelable{

    public abstract boolean is_sign();

    public abstract int sign_day();

    public abstract long integral();

    public abstract int ticket();

    public static SignModel create(boolean is_sign,
                                   int sign_day,
                                   long integral ,
                                   int ticket) {
        return new AutoValue_SignModel(is_sign, sign_day, integral, ticket);
    }

    /**
     * The generated adapter maps JSON keys by property name, so it reads and writes is_sign,
     * sign_day, integral and ticket.
     */
    public static TypeAdapter<SignModel> typeAdapter(Gson gson) {
        return new AutoValue_SignModel.GsonTypeAdapter(gson);
    }

}
