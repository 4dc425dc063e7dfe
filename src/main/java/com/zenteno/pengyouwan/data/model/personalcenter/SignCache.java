/*
 * Concrete AutoValue row type for the signin table, exposing a shared cursor mapper and a subclass
 * of the ContentValues builder.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SignCache implements SignInCacheModel {

    public static final Mapper<SignCache> MAPPER = new Mapper<>(AutoValue_SignCache::new);

    public static final class Marshl extends SignInCacheMarshal<Marshl> {

    }
}
