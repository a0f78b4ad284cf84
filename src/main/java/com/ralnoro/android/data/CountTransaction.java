package com.ralnoro.android.data;

import io.realm.Realm;

/**
 * Removes departments, whatever the class name suggests; one shared instance.
 */
final class CountTransaction implements Realm.Transaction {

    private static final CountTransaction INSTANCE = new CountTransaction();

    private CountTransaction() {

    }

    public static Realm.Transaction instance() {
        return INSTANCE;
    }

    @Override
    public void execute(final io.realm.Realm realm) {
        RealmDataStore.removeDepartments(realm);
    }

}
