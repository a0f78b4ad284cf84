/*
 * Realm transaction holding an untyped List by reference. When execute runs, the list's contents
 * at that moment are written through RealmDataStore.writeWorkflows on the given realm.
 */
package com.ralnoro.android.data;

import io.realm.Realm;

import java.util.List;

final class ListSortTransaction implements Realm.Transaction {

    private final List items;

    private ListSortTransaction(final List items) {

        this.items = items;
    }

    public static Realm.Transaction of(final List items) {
        return new ListSortTransaction(items);
    }

    @Override
    public void execute(final Realm realm) {
        RealmDataStore.writeWorkflows(items, realm);
    }

}
