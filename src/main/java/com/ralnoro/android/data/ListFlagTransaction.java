/*
 * Realm transaction that keeps the caller's raw List without copying it. When executed, it stores
 * the list through RealmDataStore.writeDisplayOptions on the supplied realm.
 */
package com.ralnoro.android.data;

import io.realm.Realm;

import java.util.List;

final class ListFlagTransaction implements Realm.Transaction {

    private final List items;

    private ListFlagTransaction(final List items) {
        this.items = items;
    }

    public static Realm.Transaction of(final List items) {
        return new ListFlagTransaction(items);
    }

    @Override
    public void execute(final Realm realm) {
        RealmDataStore.writeDisplayOptions(items, realm);
    }

}
