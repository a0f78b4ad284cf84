/*
 * A factory whose get call builds a new RealmPersonStore every time; getProvider returns one
 * shared static factory instance.
 */
package com.ralnoro.android.data;

import dagger.internal.Factory;

public final class RealmPersonStoreProvider implements Factory {
    private static final RealmPersonStoreProvider instance = new RealmPersonStoreProvider();

    @Override
    public Object get() {
        return createStore();
    }

    public RealmPersonStore createStore() {
        return new RealmPersonStore();
    }

    public static Factory<RealmPersonStore> getProvider() {
        return instance;
    }
}
