/*
 * Realm transaction created per list by of(), with the list kept uncopied. Its execute writes that
 * list through RealmDataStore.writeMacros on the realm it receives.
 */
package com.ralnoro.android.data;

import io.realm.Realm;

import java.util.List;

final class ListUpdateTransaction implements Realm.Transaction {

    private final List items;

    private ListUpdateTransaction(final List items) {

        this.items = items;
    }

    public static Realm.Transaction of(final List items) {
        return new ListUpdateTransaction(items);
    }

    @Override
    public void execute(final io.realm.Realm realm) {
        RealmDataStore.writeMacros(items, realm);
    }

}
