/*
 * Sets a GroupListCacheStore's two injected fields, database and gson, from providers held since
 * construction, so a store built with its no-argument constructor gets both dependencies in one
 * injectMembers call.
 */
package localcache;

import com.google.gson.Gson;

import db.Database;

public final class GroupListCacheInjector implements dagger.MembersInjector<GroupListCacheStore> {

    private final javax.inject.Provider<Database> databaseProvider;
    private final javax.inject.Provider<Gson> gsonProvider;

    /**
     * The asserts reject a null provider only when assertions are enabled; otherwise a null
     * provider fails later, at its first get().
     */
    public GroupListCacheInjector(javax.inject.Provider<Database> databaseProvider, javax.inject.Provider<Gson> gsonProvider) {
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static dagger.MembersInjector<GroupListCacheStore> create(javax.inject.Provider<Database> databaseProvider, javax.inject.Provider<Gson> gsonProvider) {
        return new GroupListCacheInjector(databaseProvider, gsonProvider);
    }

    /**
     * A null instance throws before any field is set. Both fields take fresh values from their
     * providers on each call.
     */
    @Override
    public void injectMembers(GroupListCacheStore instance) {
        if (instance == null) {
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }
        instance.database = databaseProvider.get();
        instance.gson = gsonProvider.get();
    }

    /**
     * Unlike injectMembers, these setters do not check instance for null: with a null instance the
     * provider's get() still runs, and the field assignment then throws.
     */
    public static void injectDatabase(GroupListCacheStore instance,
                                      javax.inject.Provider<Database> databaseProvider) {
        instance.database = databaseProvider.get();
    }

    public static void injectGson(GroupListCacheStore instance,
                                  javax.inject.Provider<Gson> gsonProvider) {
        instance.gson = gsonProvider.get();
    }
}
