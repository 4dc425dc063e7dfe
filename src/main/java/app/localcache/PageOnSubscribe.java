/*
 * Connects a DataCacheImpl and a key array to RxJava. Each subscription hands its subscriber to
 * readPage, so gamelist is queried again for every subscriber.
 */
package app.localcache;

/**
 * 观察订阅关系
 *
 */

final class PageOnSubscribe implements rx.Observable.OnSubscribe {

    private final DataCacheImpl store;
    private final String[] args;

    private PageOnSubscribe(DataCacheImpl store, String[] args) {
        this.store = store;
        // The array is stored by reference and is read only when a subscriber arrives.
        this.args = args;
    }

    public static rx.Observable.OnSubscribe create(DataCacheImpl store, String[] args) {
        return wrap(store, args);
    }

    private static rx.Observable.OnSubscribe wrap(DataCacheImpl store, String[] args) {
        return new PageOnSubscribe(store, args);
    }

    @Override
    public void call(Object arg) {
        rx.Subscriber subscriber = (rx.Subscriber) arg;
        store.readPage(args, subscriber);
    }
}
