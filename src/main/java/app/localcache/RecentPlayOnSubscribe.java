package app.localcache;

/**
 * 观察订阅关系
 *
 */

final class RecentPlayOnSubscribe implements jf.d_2.a_2 {

    private final DataCacheImpl store;
    private final String[] args;

    private RecentPlayOnSubscribe(DataCacheImpl store, String[] args) {
        this.store = store;
        this.args = args;
    }

    public static jf.d_2.a_2 create(DataCacheImpl store, String[] args) {
        return wrap(store, args);
    }

    private static jf.d_2.a_2 wrap(DataCacheImpl store, String[] args) {
        return new RecentPlayOnSubscribe(store, args);
    }

    /**
     * Runs on every subscription, so each subscriber triggers a fresh database read with the
     * stored args.
     */
    @Override
    public void call(Object arg) {
        jf.j_2 subscriber = (jf.j_2) arg;
        store.readRecentPlay(args, subscriber);
    }
}
