/*
 * of() wraps the caller's list by reference, and the list is read only when execute runs, so
 * changes made to the list before then are what gets written.
 */
package com.ralnoro.android.data;

import io.realm.Realm;

import java.util.List;

/**
 * Writes the held list as filter sets.
 */
final class FilterSetsWriteTransaction implements Realm.Transaction {

    private final List items;

    private FilterSetsWriteTransaction(final List items) {

        this.items = items;
    }

    public static Realm.Transaction of(final List items) {
        return new FilterSetsWriteTransaction(items);
    }

    @Override
    public void execute(final io.realm.Realm realm) {
        RealmDataStore.writeFilterSets(items, realm);
    }

}
