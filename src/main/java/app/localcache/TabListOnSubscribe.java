package app.localcache;

/**
 * 观察订阅关系
 *
 */

final class TabListOnSubscribe implements jf.d_2.a_2 {

    private final TabListCacheStore store;
    private final String[] args;

    private TabListOnSubscribe(TabListCacheStore store, String[] args) {
        this.store = store;
        this.args = args;
    }

    public static jf.d_2.a_2 create(TabListCacheStore store, String[] args) {
        return wrap(store, args);
    }

    private static jf.d_2.a_2 wrap(TabListCacheStore store, String[] args) {
        return new TabListOnSubscribe(store, args);
    }

    /**
     * Each subscription re-runs readFromDb. args is held by reference, not copied.
     */
    @Override
    public void call(Object arg) {
        jf.j_2 subscriber = (jf.j_2) arg;
        store.readFromDb(args, subscriber);
    }
}
