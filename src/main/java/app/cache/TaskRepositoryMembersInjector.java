/*
 * Sets TaskRepository's db and gson fields from two providers; TaskRepositoryProvider runs it on
 * each TaskRepository it constructs. The static injectDb and injectGson each set one field.
 */
package app.cache;

import db.Database;
import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * <p>
 * Dependency injector for the fields in
 * app.cache.TaskRepository
 * </p>
 */
public final class TaskRepositoryMembersInjector implements MembersInjector<TaskRepository>{
	private final Provider<Database> dbProvider;

	private final Provider<Gson> gsonProvider;

	public TaskRepositoryMembersInjector(
			Provider<Database> dbProvider,
			Provider<Gson> gsonProvider) {
		// These asserts run only when the JVM enables assertions; otherwise a null provider
		// surfaces at the first injectMembers.
		assert dbProvider != null;
		this.dbProvider = dbProvider;
		assert gsonProvider != null;
		this.gsonProvider = gsonProvider;
	}

	public static MembersInjector<TaskRepository> create(
			Provider<Database> dbProvider,
			Provider<Gson> gsonProvider) {
		return new TaskRepositoryMembersInjector(
				dbProvider, gsonProvider);
	}

	@Override
	public void injectMembers(TaskRepository instance) {
		// A null target fails at once instead of at the first field write.
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
		instance.db = dbProvider.get();
		instance.gson = gsonProvider.get();
	}

	public static void injectDb(
			TaskRepository instance, Provider<Database> dbProvider) {
		instance.db = dbProvider.get();
	}

	public static void injectGson(
			TaskRepository instance, Provider<Gson> gsonProvider) {
		instance.gson = gsonProvider.get();
	}
}
