/*
 * Single shared Realm transaction with no fields. Running it removes the ticket categories from
 * the given realm through RealmDataStore.removeTicketCategories.
 */
package com.ralnoro.android.data;

import io.realm.Realm;

final class DeleteAllTransaction implements Realm.Transaction {

    private static final DeleteAllTransaction INSTANCE = new DeleteAllTransaction();

    private DeleteAllTransaction() {

    }

    public static Realm.Transaction instance() {
        return INSTANCE;
    }

    @Override
    public void execute(final Realm realm) {
        RealmDataStore.removeTicketCategories(realm);
    }

}
