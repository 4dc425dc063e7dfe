package app.cache;

import com.google.gson.Gson;

import db.Database;
import inject.InstanceSource;
import injector.FieldInjector;

/**
 * Fills the package-private database and gson fields of CollectionRepository. Each injection calls
 * get() on both sources again.
 */
public final class CollectionRepositoryMembersInjector implements FieldInjector<CollectionRepository> {
    private final InstanceSource<Database> databaseProvider;
    private final InstanceSource<Gson> gsonProvider;

    public CollectionRepositoryMembersInjector(InstanceSource<Database> databaseProvider, InstanceSource<Gson> gsonProvider) {
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static FieldInjector<CollectionRepository> create(InstanceSource<Database> databaseProvider, InstanceSource<Gson> gsonProvider) {
        return new CollectionRepositoryMembersInjector(databaseProvider, gsonProvider);
    }

    @Override
    public void injectFields(CollectionRepository instance) {
        // A null target fails here with a clear message instead of failing at the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.database = databaseProvider.get();
        instance.gson = gsonProvider.get();
    }

    /**
     * These single-field setters do not check the instance for null, unlike injectFields.
     */
    public static void injectDatabase(CollectionRepository instance, InstanceSource<Database> databaseProvider) {
        instance.database = databaseProvider.get();
    }

    public static void injectGson(CollectionRepository instance, InstanceSource<Gson> gsonProvider) {
        instance.gson = gsonProvider.get();
    }
}
