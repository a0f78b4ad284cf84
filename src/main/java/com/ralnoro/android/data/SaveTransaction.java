/*
 * Shared, stateless Realm transaction whose execute removes the stored snippet categories from the
 * given realm through RealmDataStore.removeSnippetCategories.
 */
package com.ralnoro.android.data;

import io.realm.Realm;

final class SaveTransaction implements Realm.Transaction {
    private static final SaveTransaction INSTANCE = new SaveTransaction();

    private SaveTransaction() {
    }

    public static Realm.Transaction instance() {
        return INSTANCE;
    }

    @Override
    public void execute(final Realm realm) {
        RealmDataStore.removeSnippetCategories(realm);
    }

}
