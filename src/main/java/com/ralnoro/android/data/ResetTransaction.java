/*
 * Stateless, shared Realm transaction whose execute removes the stored group-by maps from the
 * realm it receives, through removeAllGroupByMaps.
 */
package com.ralnoro.android.data;

import io.realm.Realm;

final class ResetTransaction implements Realm.Transaction {
    private static final ResetTransaction INSTANCE = new ResetTransaction();

    private ResetTransaction() {
    }

    public static Realm.Transaction instance() {
        return INSTANCE;
    }

    @Override
    public void execute(final io.realm.Realm realm) {
        RealmDataStore.removeAllGroupByMaps(realm);
    }

}
