/*
 * Concrete AutoValue row type for the personal center cache, with a shared MAPPER built on
 * AutoValue_UserCache and a Marshal builder subclass.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import com.google.auto.value.AutoValue;

/**
 * 个人中心缓存表
 */
@AutoValue
public abstract class UserCache implements UserCacheModel {

    public static final Mapper<UserCache> MAPPER = new Mapper<>(AutoValue_UserCache::new);

    public static final class Marshal extends UserCacheMarshal<Marshal> {

    }
}
