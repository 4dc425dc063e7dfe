/*
 * Concrete AutoValue row type for the task table, with a shared cursor mapper and a subclass of
 * the ContentValues builder.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TaskCache implements TaskCacheModel {

    public static final Mapper<TaskCache> MAPPER = new Mapper<>(AutoValue_TaskCache::new);

    public static final class Marshal extends TaskCacheMarshal<Marshal> {

    }
}
