/*
 * of() wraps the caller's untyped list without copying it, so its contents at execute time are
 * what get stored, and each list gets its own transaction object.
 */
package com.ralnoro.android.data;

import io.realm.Realm;

import java.util.List;

/**
 * Stores the held list through writeSnippetCategories.
 */
final class SnippetCategoriesWriteTransaction implements Realm.Transaction {

    private final List items;

    private SnippetCategoriesWriteTransaction(final List items) {

        this.items = items;
    }

    public static Realm.Transaction of(final List items) {
        return new SnippetCategoriesWriteTransaction(items);
    }

    @Override
    public void execute(final io.realm.Realm realm) {
        RealmDataStore.writeSnippetCategories(items, realm);
    }

}
