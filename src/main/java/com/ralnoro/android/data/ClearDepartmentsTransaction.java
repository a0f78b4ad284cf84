/*
 * Handed out through instance(). It holds no fields, so the single object can be passed to any
 * number of transactions on any realm without interference.
 */
package com.ralnoro.android.data;

import io.realm.Realm;

/**
 * Removes departments; one shared instance.
 */
final class ClearDepartmentsTransaction implements Realm.Transaction {

    private static final ClearDepartmentsTransaction INSTANCE = new ClearDepartmentsTransaction();

    private ClearDepartmentsTransaction() {

    }

    public static Realm.Transaction instance() {
        return INSTANCE;
    }

    @Override
    public void execute(final io.realm.Realm realm) {
        RealmDataStore.removeDepartments(realm);
    }

}
