package app.cache;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

/**
 * <p>
 * Provides injections into fields of the
 * {@link TaskRepository}
 * </p>
 */
public final class TaskRepositoryProvider implements Factory<TaskRepository> {
	private final MembersInjector<TaskRepository> provider;

	@Override
	public TaskRepository get() {
		return getRepository();
	}

	public TaskRepositoryProvider(MembersInjector<TaskRepository> provider) {
		assert provider != null;
		this.provider = provider;
	}

	/**
	 * Every call builds a new TaskRepository. Its db and gson stay null until the members injector
	 * fills them, because the constructor sets nothing.
	 */
	public TaskRepository getRepository() {
		return MembersInjectors.injectMembers(
				provider, new TaskRepository());
	}

	/**
	 * Creates a new factory for creating {@code TaskRepository} instances.
	 */
	public static Factory<TaskRepository> create(
			MembersInjector<TaskRepository> injector) {
		return new TaskRepositoryProvider(injector);
	}
}
