package app.localcache;

/**
 * 观察订阅关系
 *
 */

final class SingleGameListOnSubscribe implements jf.d_2.a_2 {

    private final SingleGameListStore store;
    /**
     * The array is held by reference, not copied. Each call re-runs the query with the array's
     * current contents.
     */
    private final String[] args;

    private SingleGameListOnSubscribe(SingleGameListStore store, String[] args) {
        this.store = store;
        this.args = args;
    }

    public static jf.d_2.a_2 create(SingleGameListStore store, String[] args) {
        return wrap(store, args);
    }

    private static jf.d_2.a_2 wrap(SingleGameListStore store, String[] args) {
        return new SingleGameListOnSubscribe(store, args);
    }

    @Override
    public void call(Object arg) {
        jf.j_2 subscriber = (jf.j_2) arg;
        store.readFromDb(args, subscriber);
    }
}
