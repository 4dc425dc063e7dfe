package dallevo;

import injector.FieldInjector;
import provision.InstanceFactory;
import provision.Injections;

/**
 * Creates a DalleVoImpl with the no-argument constructor, then has the injector fill its fields
 * before handing it out.
 */
public final class DalleVoFactory implements InstanceFactory<DalleVoImpl> {
    private final FieldInjector<DalleVoImpl> provider;

    public DalleVoFactory(FieldInjector<DalleVoImpl> provider) {
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public DalleVoImpl get() {
        return Injections.injectAndReturn(provider, new DalleVoImpl());
    }

    public static InstanceFactory<DalleVoImpl> create(FieldInjector<DalleVoImpl> provider) {
        return new DalleVoFactory(provider);
    }
}
