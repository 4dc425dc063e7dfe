/*
 * Row type for the news table: MAPPER builds AutoValue instances from cursor rows, and Marshal
 * fills ContentValues.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class NewsCache implements NewsCacheModel {
  public static final Mapper<NewsCache> MAPPER = new Mapper<>(AutoValue_NewsCache::new);

  public static final class Marshal extends NewsCacheMarshal<Marshal> {
  }
}
