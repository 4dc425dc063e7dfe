package app.cache;

import android.support.annotation.WorkerThread;

import reactive.Stream;

/**
 * Reads and writes one cached value per user id. Both calls belong on worker threads.
 */
public interface CacheRepository<T> {

    @WorkerThread
    Stream<T> observe(String... userIds);

    @WorkerThread
    void save(T bean, String... userIds);
}
