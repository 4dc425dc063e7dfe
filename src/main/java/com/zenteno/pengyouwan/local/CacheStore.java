/*
 * Declares a persistence contract for cached objects. Saves, deletes and fetches report through
 * RxJava Action1 callbacks, while count, countAll, countOf and query return their results
 * directly. SqliteCacheStore implements it with one SQLite table per class.
 */
package com.zenteno.pengyouwan.local;

import java.util.List;

import rx.functions.Action1;

public interface CacheStore {

    void createTable(Class type);

    <T> void save(T object, Action1<T> callback);

    <T> void saveWithKey(Object key, T object, Action1<T> callback);

    <T> void saveAll(Action1<T> callback, T... objects);

    void dropTable(Class type);

    @Deprecated
    <T> void insert(T object);

    <T> void clearTable(Class<T> type);

    <T> void removeByKey(final T object);

    <T> void removeById(Class<T> type, Object key);

    <T> void fetchById(Class<T> type, Object key, Action1<T> callback);

    <T> void fetchByIdWithError(Class<T> type, Object key, Action1<T> callback, Action1<Throwable> error);

    <T> void fetchAll(Class<T> type, Action1<List<T>> callback);

    <T> void fetchAllWithError(Class<T> type, Action1<List<T>> callback, Action1<Throwable> error);

    <T> void fetchWhere(Class<T> type, String whereKey, Object whereValue, Action1<List<T>> callback, Action1<Throwable> error);

    <T> void countFor(T object, Action1<Integer> action1);

    void countAsync(Class type, Action1<Integer> action1);

    /**
     * conditions holds one key/value pair, optionally followed by relation/key/value triples; null
     * means every row.
     */
    int count(Class clazz, Object[] conditions);

    int countAll(Class clazz);

    <T> int countOf(T object);

    <T> List<T> query(Class<T> type, Object[] conditions);

}
