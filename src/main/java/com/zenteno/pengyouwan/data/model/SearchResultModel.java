/*
 * Holds a nullable list of CommonGameListEach search results, decoded from JSON by the generated
 * Gson adapter that typeAdapter returns.
 */
package com.zenteno.pengyouwan.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class SearchResultModel {

    @Nullable
    public abstract List<CommonGameListEach> list();

    public static TypeAdapter<SearchResultModel> typeAdapter(Gson gson) {
        return new AutoValue_SearchResultModel.GsonTypeAdapter(gson);
    }

}
