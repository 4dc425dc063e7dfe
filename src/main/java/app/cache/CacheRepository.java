/*
 * Per-user cache contract: store a value under ids, then read it back lazily as an Observable.
 */
package app.cache;

import android.support.annotation.WorkerThread;

import rx.Observable;

public interface CacheRepository<T> {

    @WorkerThread
    Observable<T> observe(String... userIds);

    @WorkerThread
    void save(T bean, String... userIds);
}
