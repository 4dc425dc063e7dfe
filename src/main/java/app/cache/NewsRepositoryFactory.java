package app.cache;

import injector.FieldInjector;
import provision.InstanceFactory;
import provision.Injections;

/**
 * Creates a NewsRepository with the no-argument constructor and lets the injector set its fields
 * before returning it.
 */
public final class NewsRepositoryFactory implements InstanceFactory<NewsRepository> {
    private final FieldInjector<NewsRepository> provider;

    public NewsRepositoryFactory(FieldInjector<NewsRepository> provider) {
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public NewsRepository get() {
        return Injections.injectAndReturn(provider, new NewsRepository());
    }

    public static InstanceFactory<NewsRepository> create(FieldInjector<NewsRepository> provider) {
        return new NewsRepositoryFactory(provider);
    }
}
