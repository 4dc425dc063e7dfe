/*
 * Immutable set of three strings about sharing (rules text, a tip and a URL), read from JSON
 * through the generated Gson adapter and passable as a Parcelable.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue public abstract class ShareRules implements Parcelable{

    public abstract String share_rules();

    public abstract String share_tip();

    public abstract String share_url();

    public static ShareRules create(String share_rules, String share_tip, String share_url){
        return new AutoValue_ShareRules(share_rules, share_tip, share_url);
    }

    public static TypeAdapter<ShareRules> typeAdapter(Gson gson) {
        return new AutoValue_ShareRules.GsonTypeAdapter(gson);
    }
}
