/*
 * Exposes the SqliteCacheStore singleton, which is null unless getInstance already ran with a
 * context.
 */
package com.zenteno.pengyouwan.local;

public interface CacheStoreHolder {


    public static final CacheStore store = SqliteCacheStore.getInstance(null);

}
