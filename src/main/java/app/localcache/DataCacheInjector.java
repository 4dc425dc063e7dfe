package app.localcache;

public final class DataCacheInjector implements ec.d_2<DataCacheImpl> {

    private final eg.c_2<cg.b_2> databaseProvider;

    public DataCacheInjector(eg.c_2<cg.b_2> mDatabaseProvider) {
        assert mDatabaseProvider != null;
        databaseProvider = mDatabaseProvider;
    }

    public static ec.d_2<DataCacheImpl> create(eg.c_2<cg.b_2> mDatabaseProvider) {
        return new DataCacheInjector(mDatabaseProvider);
    }

    /**
     * Sets only database, because gson already arrives through the DataCacheImpl constructor. A
     * null instance throws before any assignment.
     */
    @Override
    public void a(DataCacheImpl instance) {
        if (instance == null) {
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }
        instance.database = databaseProvider.b();
    }

    public static void injectDatabase(DataCacheImpl instance,
                                      eg.c_2<cg.b_2> mDatabaseProvider) {
        instance.database = mDatabaseProvider.b();
    }
}
