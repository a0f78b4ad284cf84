/*
 * Shared, stateless Realm transaction whose execute removes the stored stars from the given realm
 * through RealmDataStore.removeStars.
 */
package com.ralnoro.android.data;

import io.realm.Realm;

final class NotifyTransaction implements Realm.Transaction {

    private static final NotifyTransaction INSTANCE = new NotifyTransaction();

    private NotifyTransaction() {

    }

    public static Realm.Transaction instance() {
        return INSTANCE;
    }

    @Override
    public void execute(final io.realm.Realm realm) {
        RealmDataStore.removeStars(realm);
    }

}
