package app.cache;

import injector.FieldInjector;
import provision.InstanceFactory;
import provision.Injections;

/**
 * Creates a SignRepository with the no-argument constructor and lets the injector set its fields
 * before returning it.
 */
public final class SignRepositoryFactory implements InstanceFactory<SignRepository> {
    private final FieldInjector<SignRepository> provider;

    public SignRepositoryFactory(FieldInjector<SignRepository> provider) {
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public SignRepository get() {
        return Injections.injectAndReturn(provider, new SignRepository());
    }

    public static InstanceFactory<SignRepository> create(FieldInjector<SignRepository> provider) {
        return new SignRepositoryFactory(provider);
    }
}
