package com.ralnoro.android.domain;

import io.a.b_2;
import io.a.m;

/**
 * Cache keyed by string. put and store take the source stream and return a stream tied to that
 * key.
 */
public interface KeyValueStore {

    b_2 store(String key, b_2 completable);

    <T> m<T> get(String key);

    <T> m<T> put(String key, m<T> value);

    b_2 remove(String key);

    /**
     * evict returns nothing, unlike remove, which returns a completable.
     */
    void evict(String key);
}
