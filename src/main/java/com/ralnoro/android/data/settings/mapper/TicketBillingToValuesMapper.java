/*
 * Turns ticket billing settings into ContentValues by handing each call to
 * TicketBillingContract.toContentValues. Callers reach the one shared instance through
 * getInstance, because the private constructor stops any other instance from being made.
 */
package com.ralnoro.android.data.settings.mapper;

import android.content.ContentValues;

import com.ralnoro.android.db.Mapper;
import com.ralnoro.android.domain.entity.settings.ticket.TicketBillingSettings;

/**
 * Stateless adapter exposing TicketBillingContract.toContentValues as a Mapper, shared as a single
 * instance.
 */
final class TicketBillingToValuesMapper implements Mapper<TicketBillingSettings, ContentValues> {
    /**
     * Built eagerly when the class loads, so getInstance needs no locking and always returns the
     * same object.
     */
    private static final TicketBillingToValuesMapper instance = new TicketBillingToValuesMapper();

    private TicketBillingToValuesMapper() {
    }

    public static Mapper<TicketBillingSettings, ContentValues> getInstance() {
        return instance;
    }

    @Override
    public ContentValues map(final TicketBillingSettings settings) {
        return TicketBillingContract.toContentValues(settings);
    }
}
