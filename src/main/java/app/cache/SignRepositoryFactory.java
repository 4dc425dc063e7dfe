/*
 * Dagger factory for SignRepository: get() creates a new instance with the empty constructor and
 * passes it through the members injector, which sets database and gson, before returning it.
 */
package app.cache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SignRepositoryFactory implements Factory<SignRepository> {
    private final MembersInjector<SignRepository> provider;

    public SignRepositoryFactory(MembersInjector<SignRepository> provider) {
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public SignRepository get() {
        // A new repository on each call; nothing is cached by the factory.
        return MembersInjectors.injectMembers(provider, new SignRepository());
    }

    public static Factory<SignRepository> create(MembersInjector<SignRepository> provider) {
        return new SignRepositoryFactory(provider);
    }
}
