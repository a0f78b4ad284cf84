/*
 * Shared Realm transaction with no fields whose execute removes the stored labels from the given
 * realm through RealmDataStore.removeLabels.
 */
package com.ralnoro.android.data;

import io.realm.Realm;

final class RemoveAllTransaction implements Realm.Transaction {

    private static final RemoveAllTransaction INSTANCE = new RemoveAllTransaction();

    private RemoveAllTransaction() {

    }

    public static Realm.Transaction instance() {
        return INSTANCE;
    }

    @Override
    public void execute(final io.realm.Realm realm) {
        RealmDataStore.removeLabels(realm);
    }

}
