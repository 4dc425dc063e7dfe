/*
 * Immutable wrapper around one SMS code string, built by AutoValue with a Gson adapter and
 * Parcelable support; create rejects a null code because the property is not @Nullable.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SmsCode implements Parcelable{

    public abstract String sms_code();

    public static SmsCode create(String sms_code) {
        return new AutoValue_SmsCode(sms_code);
    }

    public static TypeAdapter<SmsCode> typeAdapter(Gson gson) {
        return new AutoValue_SmsCode.GsonTypeAdapter(gson);
    }
}
