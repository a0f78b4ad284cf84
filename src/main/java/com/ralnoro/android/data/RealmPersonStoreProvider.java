package com.ralnoro.android.data;

import a.b.c_2;

/**
 * Singleton factory that hands out a new RealmPersonStore on every call.
 */
public final class RealmPersonStoreProvider implements c_2 {
    private static final RealmPersonStoreProvider instance = new RealmPersonStoreProvider();

    @Override
    public Object c() {
        // Each call returns a new store instance.
        return createStore();
    }

    public RealmPersonStore createStore() {
        return new RealmPersonStore();
    }

    public static c_2<RealmPersonStore> getProvider() {
        return instance;
    }
}
