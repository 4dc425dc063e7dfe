/*
 * Dagger factory for NewsRepository: each get() builds a new instance with the no-argument
 * constructor, then lets the members injector set database and gson before returning it.
 */
package app.cache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsRepositoryFactory implements Factory<NewsRepository> {
    private final MembersInjector<NewsRepository> provider;

    public NewsRepositoryFactory(MembersInjector<NewsRepository> provider) {
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public NewsRepository get() {
        // A new repository on every call; no instance is reused here.
        return MembersInjectors.injectMembers(provider, new NewsRepository());
    }

    public static Factory<NewsRepository> create(MembersInjector<NewsRepository> provider) {
        return new NewsRepositoryFactory(provider);
    }
}
