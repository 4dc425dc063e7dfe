/*
 * Dagger factory for PersonalCenterRepository: get() creates a new instance with the empty
 * constructor, then the members injector sets its database and gson fields before it is returned.
 */
package app.cache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PersonalCenterRepositoryFactory implements Factory<PersonalCenterRepository> {
    private final MembersInjector<PersonalCenterRepository> provider;

    public PersonalCenterRepositoryFactory(MembersInjector<PersonalCenterRepository> provider) {
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public PersonalCenterRepository get() {
        // A new repository per call; injection must finish before it is handed out, or its fields
        // stay null.
        return MembersInjectors.injectMembers(provider, new PersonalCenterRepository());
    }

    public static Factory<PersonalCenterRepository> create(MembersInjector<PersonalCenterRepository> provider) {
        return new PersonalCenterRepositoryFactory(provider);
    }
}
