/*
 * Realm transaction built around a raw List held by reference. Its execute stores the list's
 * current contents through RealmDataStore.writeLabels on the supplied realm.
 */
package com.ralnoro.android.data;

import io.realm.Realm;

import java.util.List;

final class ListWriteTransaction implements Realm.Transaction {

    private final List items;

    private ListWriteTransaction(final List items) {
        this.items = items;
    }

    public static Realm.Transaction of(final List items) {
        return new ListWriteTransaction(items);
    }

    @Override
    public void execute(final io.realm.Realm realm) {
        RealmDataStore.writeLabels(items, realm);
    }

}
