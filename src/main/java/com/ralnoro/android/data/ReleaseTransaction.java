/*
 * Stateless Realm transaction reused through one static instance. Its execute removes the stored
 * display options from the realm it is given.
 */
package com.ralnoro.android.data;

import io.realm.Realm;

final class ReleaseTransaction implements Realm.Transaction {

    private static final ReleaseTransaction INSTANCE = new ReleaseTransaction();

    private ReleaseTransaction() {
    }

    public static Realm.Transaction instance() {
        return INSTANCE;
    }

    @Override
    public void execute(final io.realm.Realm realm) {
        RealmDataStore.removeDisplayOptions(realm);
    }

}
