/*
 * Stateless singleton Mapper from Cursor to TicketBillingSettings that delegates to
 * TicketBillingContract.readSettings and is exposed there as CURSOR_TO_SETTINGS.
 */
package com.ralnoro.android.data.settings.mapper;

import android.database.Cursor;

import com.ralnoro.android.db.Mapper;
import com.ralnoro.android.domain.entity.settings.ticket.TicketBillingSettings;

final class TicketBillingCursorMapper implements Mapper<Cursor, TicketBillingSettings> {
    private static final TicketBillingCursorMapper instance = new TicketBillingCursorMapper();

    private TicketBillingCursorMapper() {
    }

    public static Mapper<Cursor, TicketBillingSettings> getInstance() {
        return instance;
    }

    @Override
    public TicketBillingSettings map(final Cursor cursor) {
        // readSettings closes the cursor, so callers must not use it after map returns; a null or
        // empty cursor gives null.
        return TicketBillingContract.readSettings(cursor);
    }
}
