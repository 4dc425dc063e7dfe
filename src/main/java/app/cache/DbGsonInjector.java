/*
 * Fills the database and gson fields of a SignRepository from two providers, following Dagger's
 * MembersInjector contract. Construction stores the providers, and injectMembers pulls one value
 * from each every time it runs. The static injectDb and injectGson each set a single field, for
 * callers that inject field by field.
 */
package app.cache;

import db.Database;
import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * <p>
 * Dependency injector for the fields in
 * app.cache.SignRepository
 * </p>
 */
public final class DbGsonInjector implements MembersInjector<SignRepository>{
	private final Provider<Database> dbProvider;

	private final Provider<Gson> gsonProvider;

	public DbGsonInjector(
			Provider<Database> dbProvider,
			Provider<Gson> gsonProvider) {
		assert dbProvider != null;
		this.dbProvider = dbProvider;
		assert gsonProvider != null;
		this.gsonProvider = gsonProvider;
	}

	public static MembersInjector<SignRepository> create(
			Provider<Database> dbProvider,
			Provider<Gson> gsonProvider) {
		return new DbGsonInjector(
				dbProvider, gsonProvider);
	}

	@Override
	public void injectMembers(SignRepository instance) {
		// A null target fails at once with a message instead of at the first field write.
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
		instance.database = dbProvider.get();
		instance.gson = gsonProvider.get();
	}

	public static void injectDb(
			SignRepository instance, Provider<Database> dbProvider) {
		instance.database = dbProvider.get();
	}

	public static void injectGson(
			SignRepository instance, Provider<Gson> gsonProvider) {
		instance.gson = gsonProvider.get();
	}
}
