/*
 * Realm transaction holding one AbstractTicketsRequest by reference. Its execute stores it as
 * preferences through writePreferences, so the request's state at execute time is what gets
 * written.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.domain.loaders.AbstractTicketsRequest;

import io.realm.Realm;

final class JpaTransaction implements Realm.Transaction {

    private final AbstractTicketsRequest entity;

    private JpaTransaction(final AbstractTicketsRequest entity) {
        this.entity = entity;
    }

    public static Realm.Transaction of(final AbstractTicketsRequest entity) {
        return new JpaTransaction(entity);
    }

    @Override
    public void execute(final io.realm.Realm realm) {
        RealmDataStore.writePreferences(entity, realm);
    }

}
