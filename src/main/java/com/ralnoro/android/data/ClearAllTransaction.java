/*
 * Shared, stateless Realm transaction that removes the stored filter sets from the realm it is
 * given, through RealmDataStore.removeFilterSets, when execute runs.
 */
package com.ralnoro.android.data;

import io.realm.Realm;

final class ClearAllTransaction implements io.realm.Realm.Transaction {

    private static final ClearAllTransaction INSTANCE = new ClearAllTransaction();

    private ClearAllTransaction() {

    }

    public static Realm.Transaction instance() {
        return INSTANCE;
    }

    @Override
    public void execute(final Realm realm) {
        RealmDataStore.removeFilterSets(realm);
    }

}
