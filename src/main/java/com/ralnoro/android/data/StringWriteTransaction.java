/*
 * Realm transaction capturing one String at creation. Its execute stores that value through
 * RealmDataStore.writeStringSetting on the realm it is given.
 */
package com.ralnoro.android.data;

import io.realm.Realm;

final class StringWriteTransaction implements Realm.Transaction {
    private final String value;

    private StringWriteTransaction(final String value) {

        this.value = value;
    }

    public static Realm.Transaction of(final String value) {
        return new StringWriteTransaction(value);
    }

    @Override
    public void execute(final io.realm.Realm realm) {
        RealmDataStore.writeStringSetting(value, realm);
    }

}
