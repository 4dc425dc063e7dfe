package app.cache;

import injector.FieldInjector;
import provision.InstanceFactory;
import provision.Injections;

/**
 * Creates a CollectionRepository with the no-argument constructor and lets the injector set
 * database and gson before returning it.
 */
public final class CollectionRepositoryFactory implements InstanceFactory<CollectionRepository> {
    private final FieldInjector<CollectionRepository> provider;

    public CollectionRepositoryFactory(FieldInjector<CollectionRepository> provider) {
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public CollectionRepository get() {
        return Injections.injectAndReturn(provider, new CollectionRepository());
    }

    public static InstanceFactory<CollectionRepository> create(FieldInjector<CollectionRepository> provider) {
        return new CollectionRepositoryFactory(provider);
    }
}
