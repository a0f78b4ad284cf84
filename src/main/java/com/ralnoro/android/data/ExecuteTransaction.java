/*
 * Stateless Realm transaction reused through one static instance. Its execute removes the stored
 * workflows from the realm passed in.
 */
package com.ralnoro.android.data;

import io.realm.Realm;

final class ExecuteTransaction implements Realm.Transaction {

    private static final ExecuteTransaction INSTANCE = new ExecuteTransaction();

    private ExecuteTransaction() {

    }

    public static Realm.Transaction instance() {
        return INSTANCE;
    }

    @Override
    public void execute(final io.realm.Realm realm) {
        RealmDataStore.removeWorkflows(realm);
    }

}
