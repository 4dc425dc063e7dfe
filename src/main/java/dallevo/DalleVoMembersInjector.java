/*
 * Fills DalleVoImpl's package-private database field from a Provider; DalleVoFactory runs
 * injectMembers right after building an instance with the empty constructor. The static
 * injectDatabase sets the same field on an existing instance, with no null check.
 */
package dallevo;

import db.Database;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Sets the package-private database field of DalleVoImpl, asking the source with a new get()
 * call on each injection.
 */
public final class DalleVoMembersInjector implements MembersInjector<DalleVoImpl> {
    private final Provider<Database> databaseProvider;

    public DalleVoMembersInjector(Provider<Database> databaseProvider) {
        // Asserts run only when assertions are enabled; otherwise a null provider fails at the
        // first injection.
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
    }

    public static MembersInjector<DalleVoImpl> create(Provider<Database> databaseProvider) {
        return new DalleVoMembersInjector(databaseProvider);
    }

    @Override
    public void injectMembers(DalleVoImpl instance) {
        // A null instance fails here with a clear message before the provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.database = databaseProvider.get();
    }

    public static void injectDatabase(DalleVoImpl instance, Provider<Database> databaseProvider) {
        instance.database = databaseProvider.get();
    }
}
