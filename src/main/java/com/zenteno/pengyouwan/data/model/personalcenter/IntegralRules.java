/*
 * Immutable rules entry holding content, an image URL and a title, built through AutoValue,
 * Parcelable, and read from JSON through the Gson adapter from typeAdapter.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class IntegralRules implements Parcelable {
    public static IntegralRules create(String content, String img_url, String title) {
        return new AutoValue_IntegralRules(content, img_url, title);
    }

    public abstract String content();

    public abstract String img_url();

    public abstract String title();
    public static TypeAdapter<IntegralRules> typeAdapter(Gson gson) {
        return new $AutoValue_IntegralRules.GsonTypeAdapter(gson);
    }
   }
