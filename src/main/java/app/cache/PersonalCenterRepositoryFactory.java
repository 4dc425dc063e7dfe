package app.cache;

import injector.FieldInjector;
import provision.InstanceFactory;
import provision.Injections;

/**
 * Creates a PersonalCenterRepository with the no-argument constructor and lets the injector set
 * database and gson before returning it.
 */
public final class PersonalCenterRepositoryFactory implements InstanceFactory<PersonalCenterRepository> {
    private final FieldInjector<PersonalCenterRepository> provider;

    public PersonalCenterRepositoryFactory(FieldInjector<PersonalCenterRepository> provider) {
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public PersonalCenterRepository get() {
        return Injections.injectAndReturn(provider, new PersonalCenterRepository());
    }

    public static InstanceFactory<PersonalCenterRepository> create(FieldInjector<PersonalCenterRepository> provider) {
        return new PersonalCenterRepositoryFactory(provider);
    }
}
