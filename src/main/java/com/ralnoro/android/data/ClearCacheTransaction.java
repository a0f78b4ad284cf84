/*
 * Stateless Realm transaction, kept as one shared instance, whose execute removes the stored
 * products from the realm it is given.
 */
package com.ralnoro.android.data;

import io.realm.Realm;

final class ClearCacheTransaction implements Realm.Transaction {

    private static final ClearCacheTransaction INSTANCE = new ClearCacheTransaction();

    private ClearCacheTransaction() {

    }

    public static Realm.Transaction instance() {
        return INSTANCE;
    }

    @Override
    public void execute(final Realm realm) {
        RealmDataStore.removeProducts(realm);
    }

}
