/*
 * Realm transaction created per value by of(). Its execute removes stored counts for the captured
 * int through RealmDataStore.removeCounts on the given realm.
 */
package com.ralnoro.android.data;

import io.realm.Realm;

final class IntWriteTransaction implements Realm.Transaction {
    private final int value;

    private IntWriteTransaction(final int value) {
        this.value = value;
    }

    public static Realm.Transaction of(final int value) {
        return new IntWriteTransaction(value);
    }

    @Override
    public void execute(final io.realm.Realm realm) {
        RealmDataStore.removeCounts(value, realm);
    }

}
