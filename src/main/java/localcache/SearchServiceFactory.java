package localcache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Creates a SearchService with its no-argument constructor, then has the injector set its
 * database. Each get() makes a new service.
 */
public final class SearchServiceFactory implements Factory<SearchService> {
    private final MembersInjector<SearchService> membersInjector;

    public SearchServiceFactory(MembersInjector<SearchService> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public SearchService get() {
        return MembersInjectors.injectMembers(membersInjector, new SearchService());
    }

    public static Factory<SearchService> create(MembersInjector<SearchService> membersInjector) {
        return new SearchServiceFactory(membersInjector);
    }
}
