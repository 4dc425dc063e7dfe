/*
 * Row type for the personalcenter table: MAPPER builds AutoValue instances from cursor rows, and
 * Marshal fills ContentValues for writes.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PersonalCenterModelCache implements PersonalCenterCacheModel {
  public static final Mapper<PersonalCenterModelCache> MAPPER = new Mapper<>(AutoValue_PersonalCenterModelCache::new);

  public static final class Marshal extends PersonalCenterCacheMarshal<Marshal> {
  }
}
