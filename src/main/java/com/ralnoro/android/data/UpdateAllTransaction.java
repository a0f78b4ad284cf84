/*
 * Stateless Realm transaction reused through one static instance. Its execute removes the stored
 * custom fields from the realm passed in.
 */
package com.ralnoro.android.data;

import io.realm.Realm;

final class UpdateAllTransaction implements Realm.Transaction {

    private static final UpdateAllTransaction INSTANCE = new UpdateAllTransaction();

    private UpdateAllTransaction() {

    }

    public static Realm.Transaction instance() {
        return INSTANCE;
    }

    @Override
    public void execute(final Realm realm) {
        RealmDataStore.removeCustomFields(realm);
    }

}
