/*
 * Shared, stateless Realm transaction whose execute removes the stored macros from the realm it is
 * given.
 */
package com.ralnoro.android.data;

import io.realm.Realm;

final class FlushTransaction implements Realm.Transaction {

    private static final FlushTransaction INSTANCE = new FlushTransaction();

    private FlushTransaction() {

    }

    public static Realm.Transaction instance() {
        return INSTANCE;
    }

    @Override
    public void execute(final Realm realm) {
        RealmDataStore.removeMacros(realm);
    }

}
