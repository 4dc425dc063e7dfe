package dallevo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Creates a DalleVoImpl with the no-argument constructor, then has the injector fill its fields
 * before handing it out.
 */
public final class DalleVoFactory implements Factory<DalleVoImpl> {
    private final MembersInjector<DalleVoImpl> provider;

    public DalleVoFactory(MembersInjector<DalleVoImpl> provider) {
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public DalleVoImpl get() {
        return MembersInjectors.injectMembers(provider, new DalleVoImpl());
    }

    public static Factory<DalleVoImpl> create(MembersInjector<DalleVoImpl> provider) {
        return new DalleVoFactory(provider);
    }
}
