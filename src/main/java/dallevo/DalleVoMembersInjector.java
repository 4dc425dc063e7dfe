package dallevo;

import db.Database;
import inject.InstanceSource;
import injector.FieldInjector;

/**
 * Sets the package-private database field of DalleVoImpl, asking the source with a new get()
 * call on each injection.
 */
public final class DalleVoMembersInjector implements FieldInjector<DalleVoImpl> {
    private final InstanceSource<Database> databaseProvider;

    public DalleVoMembersInjector(InstanceSource<Database> databaseProvider) {
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
    }

    public static FieldInjector<DalleVoImpl> create(InstanceSource<Database> databaseProvider) {
        return new DalleVoMembersInjector(databaseProvider);
    }

    @Override
    public void injectFields(DalleVoImpl instance) {
        // A null target fails here with a clear message instead of failing at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.database = databaseProvider.get();
    }

    /**
     * Sets the database field only and skips the null check that injectFields does.
     */
    public static void injectDatabase(DalleVoImpl instance, InstanceSource<Database> databaseProvider) {
        instance.database = databaseProvider.get();
    }
}
