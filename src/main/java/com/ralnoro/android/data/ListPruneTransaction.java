package com.ralnoro.android.data;

import io.realm.Realm;

import java.util.List;

/**
 * Writes the held list as ticket categories, whatever the class name suggests.
 */
final class ListPruneTransaction implements Realm.Transaction {

    private final List items;

    private ListPruneTransaction(final List items) {
        this.items = items;
    }

    public static Realm.Transaction of(final List items) {
        return new ListPruneTransaction(items);
    }

    @Override
    public void execute(final io.realm.Realm realm) {
        // The list is kept by reference until this runs.
        RealmDataStore.writeTicketCategories(items, realm);
    }

}
