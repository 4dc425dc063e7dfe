package app.cache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Creates a CollectionRepository with the no-argument constructor and lets the injector set
 * database and gson before returning it.
 */
public final class CollectionRepositoryFactory implements Factory<CollectionRepository> {
    private final MembersInjector<CollectionRepository> provider;

    public CollectionRepositoryFactory(MembersInjector<CollectionRepository> provider) {
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public CollectionRepository get() {
        return MembersInjectors.injectMembers(provider, new CollectionRepository());
    }

    public static Factory<CollectionRepository> create(MembersInjector<CollectionRepository> provider) {
        return new CollectionRepositoryFactory(provider);
    }
}
