package app.localcache;

import com.google.gson.Gson;

public final class SingleGameListStoreFactory implements ec.d_2<SingleGameListStore> {

    private final eg.c_2<cg.b_2> databaseProvider;
    private final eg.c_2<Gson> gsonProvider;

    /**
     * These asserts run only when assertions are enabled. Otherwise a null provider is stored and
     * a fails later with NullPointerException.
     */
    public SingleGameListStoreFactory(eg.c_2<cg.b_2> mDatabaseProvider,eg.c_2<Gson> gsonProvider) {
        assert mDatabaseProvider != null;
        databaseProvider = mDatabaseProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static ec.d_2<SingleGameListStore> create(eg.c_2<cg.b_2> mDatabaseProvider
    , eg.c_2<Gson> gsonProvider) {
        return new SingleGameListStoreFactory(mDatabaseProvider,gsonProvider);
    }

    /**
     * A null instance throws before any field is touched. Each call takes fresh values from both
     * providers.
     */
    @Override
    public void a(SingleGameListStore instance) {
        if (instance == null) {
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }
        instance.database = databaseProvider.b();
        instance.gson = gsonProvider.b();
    }

    /**
     * Sets this one field alone and leaves the other as it was.
     */
    public static void injectDatabase(SingleGameListStore instance,
                                      eg.c_2<cg.b_2> mDatabaseProvider) {
        instance.database = mDatabaseProvider.b();
    }
    public static void injectGson(SingleGameListStore instance,
                                      eg.c_2<Gson> gsonProvider) {
        instance.gson = gsonProvider.b();

    }

}
