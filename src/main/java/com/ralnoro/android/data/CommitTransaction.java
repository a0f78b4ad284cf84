/*
 * Stateless, shared Realm transaction whose execute clears stored counts from the realm it
 * receives, through RealmDataStore.removeAllCounts.
 */
package com.ralnoro.android.data;

import io.realm.Realm;

final class CommitTransaction implements Realm.Transaction {
    private static final CommitTransaction INSTANCE = new CommitTransaction();

    private CommitTransaction() {
    }

    public static Realm.Transaction instance() {
        return INSTANCE;
    }

    @Override
    public void execute(final io.realm.Realm realm) {
        RealmDataStore.removeAllCounts(realm);
    }

}
