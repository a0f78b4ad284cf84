/*
 * Built by of() around one int that stays fixed for the object's life. Every execute applies that
 * same value, so one instance can be run repeatedly or on different realms.
 */
package com.ralnoro.android.data;

import io.realm.Realm;

/**
 * Calls removeSnippetsByCategory with the captured int, despite the class name.
 */
final class IntInsertTransaction implements Realm.Transaction {
    private final int value;

    private IntInsertTransaction(final int value) {
        this.value = value;
    }

    public static Realm.Transaction of(final int value) {
        return new IntInsertTransaction(value);
    }

    @Override
    public void execute(final Realm realm) {
        RealmDataStore.removeSnippetsByCategory(value, realm);
    }

}
