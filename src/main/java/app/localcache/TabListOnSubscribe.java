/*
 * Connects a TabListCacheStore and a key array to RxJava. Each subscriber is passed to readFromDb
 * with those keys, so every subscription reads gametablist again, using only args[0].
 */
package app.localcache;

/**
 * 观察订阅关系
 *
 */

final class TabListOnSubscribe implements rx.Observable.OnSubscribe {

    private final TabListCacheStore store;
    private final String[] args;

    private TabListOnSubscribe(TabListCacheStore store, String[] args) {
        this.store = store;
        // The array is held by reference until a subscriber arrives.
        this.args = args;
    }

    public static rx.Observable.OnSubscribe create(TabListCacheStore store, String[] args) {
        return wrap(store, args);
    }

    private static rx.Observable.OnSubscribe wrap(TabListCacheStore store, String[] args) {
        return new TabListOnSubscribe(store, args);
    }

    @Override
    public void call(Object arg) {
        rx.Subscriber subscriber = (rx.Subscriber) arg;
        store.readFromDb(args, subscriber);
    }
}
