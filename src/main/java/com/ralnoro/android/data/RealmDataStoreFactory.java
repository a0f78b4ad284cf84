/*
 * Dagger factory whose get builds a new RealmDataStore on every call. instance() returns one
 * shared factory, though the public constructor also allows creating others.
 */
package com.ralnoro.android.data;

import dagger.internal.Factory;

public final class RealmDataStoreFactory implements Factory<RealmDataStore> {

    private static final RealmDataStoreFactory INSTANCE = new RealmDataStoreFactory();

    public RealmDataStoreFactory() {
    }

    @Override
    public RealmDataStore get() {
        return new RealmDataStore();
    }

    public static Factory<RealmDataStore> instance() {
        return INSTANCE;
    }

}
