/*
 * Realm transaction created by of() around a raw List held by reference. Its execute writes that
 * list as products through RealmDataStore.writeProducts on the given realm.
 */
package com.ralnoro.android.data;

import io.realm.Realm;

import java.util.List;

final class ListAppendTransaction implements Realm.Transaction {

    private final List items;

    private ListAppendTransaction(final List items) {

        this.items = items;
    }

    public static Realm.Transaction of(final List items) {
        return new ListAppendTransaction(items);
    }

    @Override
    public void execute(final io.realm.Realm realm) {
        RealmDataStore.writeProducts(items, realm);
    }

}
