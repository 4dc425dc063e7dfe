/*
 * Immutable news item built through AutoValue, Parcelable, and read from JSON through the Gson
 * adapter that typeAdapter returns. news_time is a java.util.Date, so its JSON form depends on the
 * Date handling of the Gson instance passed in. create takes its eight arguments in the order the
 * accessors are declared.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;

@AutoValue
public abstract class News implements Parcelable {
    public static News create(String news_id, String news_title, String news_icon, String news_content, Date news_time, boolean news_isread, String news_url, boolean is_global) {
        return new AutoValue_News(news_id, news_title, news_icon, news_content, news_time, news_isread, news_url, is_global);
    }

    public abstract String news_id();
    public abstract String news_title();
    public abstract String news_icon();
    public abstract String news_content();
    public abstract Date news_time();
    public abstract boolean news_isread();
    public abstract String news_url();
    public abstract boolean is_global();
    public static TypeAdapter<News> typeAdapter(Gson gson) {
        return new $AutoValue_News.GsonTypeAdapter(gson);
    }
}
