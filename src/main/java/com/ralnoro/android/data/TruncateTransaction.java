/*
 * Shared, stateless Realm transaction whose execute removes the stored string setting from the
 * given realm through RealmDataStore.removeStringSetting.
 */
package com.ralnoro.android.data;

import io.realm.Realm;

final class TruncateTransaction implements io.realm.Realm.Transaction {

    private static final TruncateTransaction INSTANCE = new TruncateTransaction();

    private TruncateTransaction() {

    }

    public static Realm.Transaction instance() {
        return INSTANCE;
    }

    @Override
    public void execute(final Realm realm) {
        RealmDataStore.removeStringSetting(realm);
    }

}
