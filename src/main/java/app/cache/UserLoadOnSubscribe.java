/*
 * Defers a UserRepository cache read until subscription. It keeps the repository and the key
 * arguments, whose first element is the userid, and each subscribe passes them to loadFromCache.
 */
package app.cache;

import rx.Observable;
import rx.Subscriber;

final class UserLoadOnSubscribe
        implements Observable.OnSubscribe {
    private final UserRepository repository;

    private final String[] args;

    private UserLoadOnSubscribe(UserRepository repository, String[] args) {
        this.repository = repository;
        this.args = args;
    }

    public static Observable.OnSubscribe create(UserRepository repository, String[] args) {
        return new UserLoadOnSubscribe(repository, args);
    }

    private static Observable.OnSubscribe createForLoad(UserRepository repository,
                                                        String[] args) {
        return new UserLoadOnSubscribe(repository, args);
    }

    @Override
    public void call(Object subscriber) {
        // Each subscription reruns the query. The untyped subscriber from the raw OnSubscribe is
        // cast for loadFromCache.
        repository.loadFromCache(args, (Subscriber) subscriber);
    }
}
