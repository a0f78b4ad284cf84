/*
 * Shared, stateless Realm transaction whose execute clears stored preferences from the given realm
 * through RealmDataStore.removePreferences.
 */
package com.ralnoro.android.data;

import io.realm.Realm;

final class FinishTransaction implements Realm.Transaction {

    private static final FinishTransaction INSTANCE = new FinishTransaction();

    private FinishTransaction() {

    }

    public static Realm.Transaction instance() {
        return INSTANCE;
    }

    @Override
    public void execute(final Realm realm) {
        RealmDataStore.removePreferences(realm);
    }

}
