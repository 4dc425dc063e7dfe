/*
 * Row type for the collection table: MAPPER builds AutoValue instances from cursor rows, and
 * Marshal fills ContentValues for writes.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CollectionCache implements CollectionCacheModel {
  public static final Mapper<CollectionCache> MAPPER = new Mapper<>(AutoValue_CollectionCache::new);

  public static final class Marshal extends CollectionCacheMarshal<Marshal> {
  }
}
