/*
 * Realm transaction made by of() around a caller's List, kept by reference. Its execute passes the
 * list and the realm to RealmDataStore.writeStars.
 */
package com.ralnoro.android.data;

import io.realm.Realm;

import java.util.List;

final class ListReplaceTransaction implements Realm.Transaction {

    private final List items;

    private ListReplaceTransaction(final List items) {
        this.items = items;
    }

    public static Realm.Transaction of(final List items) {
        return new ListReplaceTransaction(items);
    }

    @Override
    public void execute(final io.realm.Realm realm) {
        RealmDataStore.writeStars(items, realm);
    }

}
