/*
 * Supplies the AutoValue row type for the search-history table: MAPPER builds
 * AutoValue_SearchHistoryBean from cursor rows, and Marshal collects ContentValues for writes.
 */
package com.zenteno.pengyouwan.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SearchHistoryBean implements SearchHistoryModel {

    public final static Mapper<SearchHistoryBean> MAPPER = new Mapper<>(new Mapper.Creator<SearchHistoryBean>() {
        @Override
        public SearchHistoryBean create(long _id, @Nullable String data, long modifytime) {
            return new AutoValue_SearchHistoryBean(_id, data, modifytime);
        }
    });

    /**
     * Fixes the self type so that chained setters return Marshal.
     */
    public static final class Marshal extends SearchHistoryMarshal<Marshal> {
    }

}
