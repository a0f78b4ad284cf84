package com.ralnoro.android.domain;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Cache keyed by string. put and store take the source stream and return a stream tied to that
 * key.
 */
public interface KeyValueStore {

    Completable store(String key, Completable completable);

    <T> Observable<T> get(String key);

    <T> Observable<T> put(String key, Observable<T> value);

    /**
     * Looks up the completable stored under the key; the entry stays stored.
     */
    Completable getCompletable(String key);

    /**
     * evict removes both entries of the key and returns nothing.
     */
    void evict(String key);
}
