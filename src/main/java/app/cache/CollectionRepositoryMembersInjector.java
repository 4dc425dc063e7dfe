package app.cache;

import com.google.gson.Gson;

import db.Database;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Fills the package-private database and gson fields of CollectionRepository. Each injection calls
 * get() on both sources again.
 */
public final class CollectionRepositoryMembersInjector implements MembersInjector<CollectionRepository> {
    private final Provider<Database> databaseProvider;
    private final Provider<Gson> gsonProvider;

    public CollectionRepositoryMembersInjector(Provider<Database> databaseProvider, Provider<Gson> gsonProvider) {
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<CollectionRepository> create(Provider<Database> databaseProvider, Provider<Gson> gsonProvider) {
        return new CollectionRepositoryMembersInjector(databaseProvider, gsonProvider);
    }

    @Override
    public void injectMembers(CollectionRepository instance) {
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
    public static void injectDatabase(CollectionRepository instance, Provider<Database> databaseProvider) {
        instance.database = databaseProvider.get();
    }

    public static void injectGson(CollectionRepository instance, Provider<Gson> gsonProvider) {
        instance.gson = gsonProvider.get();
    }
}
