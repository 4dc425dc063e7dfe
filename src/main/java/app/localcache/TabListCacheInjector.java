package app.localcache;

import com.google.gson.Gson;

public final class TabListCacheInjector implements ec.d_2<TabListCacheStore> {

    private final eg.c_2<cg.b_2> databaseProvider;
    private final eg.c_2<Gson> gsonProvider;

    /**
     * These asserts run only when assertions are enabled. Otherwise a null provider is stored and
     * a fails later with NullPointerException.
     */
    public TabListCacheInjector(eg.c_2<cg.b_2> mDatabaseProvider,eg.c_2<Gson> gsonProvider) {
        assert mDatabaseProvider != null;
        databaseProvider = mDatabaseProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static ec.d_2<TabListCacheStore> create(eg.c_2<cg.b_2> mDatabaseProvider, eg.c_2<Gson> gsonProvider) {
        return new TabListCacheInjector(mDatabaseProvider,gsonProvider);
    }

    /**
     * A null instance throws before any field is set. Both fields take fresh values from their
     * providers on each call.
     */
    @Override
    public void a(TabListCacheStore instance) {
        if (instance == null) {
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }
        instance.database = databaseProvider.b();
        instance.gson = gsonProvider.b();
    }

    /**
     * Sets one field alone and leaves the other untouched.
     */
    public static void injectDatabase(TabListCacheStore instance,
                                      eg.c_2<cg.b_2> mDatabaseProvider) {
        instance.database = mDatabaseProvider.b();
    }

    public static void injectGson(TabListCacheStore instance,
                                      eg.c_2<Gson> gsonProvider) {
        instance.gson = gsonProvider.b();
    }
}
