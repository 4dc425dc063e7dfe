package app.cache;

import com.google.gson.Gson;

import db.Database;
import inject.InstanceSource;
import injector.FieldInjector;

/**
 * Fills the package-private database and gson fields of PersonalCenterRepository. Each injection
 * calls get() on both sources again.
 */
public final class PersonalCenterRepositoryMembersInjector implements FieldInjector<PersonalCenterRepository> {
    private final InstanceSource<Database> databaseProvider;
    private final InstanceSource<Gson> gsonProvider;

    public PersonalCenterRepositoryMembersInjector(InstanceSource<Database> databaseProvider, InstanceSource<Gson> gsonProvider) {
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static FieldInjector<PersonalCenterRepository> create(InstanceSource<Database> databaseProvider, InstanceSource<Gson> gsonProvider) {
        return new PersonalCenterRepositoryMembersInjector(databaseProvider, gsonProvider);
    }

    @Override
    public void injectFields(PersonalCenterRepository instance) {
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
    public static void injectDatabase(PersonalCenterRepository instance, InstanceSource<Database> databaseProvider) {
        instance.database = databaseProvider.get();
    }

    public static void injectGson(PersonalCenterRepository instance, InstanceSource<Gson> gsonProvider) {
        instance.gson = gsonProvider.get();
    }
}
