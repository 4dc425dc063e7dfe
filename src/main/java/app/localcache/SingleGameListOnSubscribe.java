/*
 * Connects a SingleGameListStore and a key array to RxJava. Every subscription calls readFromDb
 * with the subscriber, and that call uses only args[0] as the type id.
 */
package app.localcache;

/**
 * 观察订阅关系
 *
 */

final class SingleGameListOnSubscribe implements rx.Observable.OnSubscribe {

    private final SingleGameListStore store;
    private final String[] args;

    private SingleGameListOnSubscribe(SingleGameListStore store, String[] args) {
        this.store = store;
        // The array is stored by reference, so later caller changes reach the query.
        this.args = args;
    }

    public static rx.Observable.OnSubscribe create(SingleGameListStore store, String[] args) {
        return wrap(store, args);
    }

    private static rx.Observable.OnSubscribe wrap(SingleGameListStore store, String[] args) {
        return new SingleGameListOnSubscribe(store, args);
    }

    @Override
    public void call(Object arg) {
        rx.Subscriber subscriber = (rx.Subscriber) arg;
        store.readFromDb(args, subscriber);
    }
}
