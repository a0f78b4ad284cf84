/*
 * Realm transaction built by of() around one int, with a new object for each value. Its execute
 * hands that int and the realm to RealmDataStore.removeGroupByMap.
 */
package com.ralnoro.android.data;

import io.realm.Realm;

final class IntDeleteTransaction implements Realm.Transaction {

    private final int value;

    private IntDeleteTransaction(final int value) {
        this.value = value;
    }

    public static Realm.Transaction of(final int value) {
        return new IntDeleteTransaction(value);
    }

    @Override
    public void execute(final io.realm.Realm realm) {
        RealmDataStore.removeGroupByMap(value, realm);
    }

}
