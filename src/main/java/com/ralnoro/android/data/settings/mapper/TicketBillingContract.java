/*
 * Converts ticket billing settings between database rows and TicketBillingSettings, using the
 * columns name and enabled. readSettings builds an object from a cursor's first row, and
 * toContentValues fills a ContentValuesBuilder with the same two keys, so both directions must
 * change together. The public constants expose singleton mappers to callers, and
 * CURSOR_TO_SETTINGS routes back into readSettings.
 */
package com.ralnoro.android.data.settings.mapper;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;

import com.ralnoro.android.domain.entity.settings.ticket.TicketBillingSettings;
import com.ralnoro.android.db.CursorUtils;
import com.ralnoro.android.db.Mapper;
import com.ralnoro.android.domain.Logger;

public abstract class TicketBillingContract implements BaseColumns {
    public static final Mapper<Cursor, TicketBillingSettings> CURSOR_TO_SETTINGS =
            TicketBillingCursorMapper.getInstance();
    public static final Mapper<TicketBillingSettings, ContentValues> SETTINGS_TO_VALUES =
            TicketBillingToValuesMapper.getInstance();

    // Reads the first row only; the cursor is always closed afterwards.
    static TicketBillingSettings readSettings(final Cursor cursor) {
        if (cursor == null) {
            // A null cursor yields null after a debug log, and there is nothing to close.
            Logger.debug("Cursor is null");
            return null;
        }

        try {
            if (!cursor.moveToFirst()) {
                // An empty result also yields null; the finally block still closes the cursor.
                return null;
            }

            return TicketBillingSettings.create(
                    CursorUtils.getStringColumn(cursor, "name"),
                    CursorUtils.getBooleanColumn(cursor, "enabled")
            );
        } finally {
            cursor.close();
        }
    }

    static ContentValues toContentValues(final TicketBillingSettings settings) {
        // A null settings argument throws NullPointerException at settings.name().
        return new ContentValuesBuilder()
                .name(settings.name())
                .enabled(settings.enabled())
                .build();
    }

    public static final class ContentValuesBuilder {
        private final ContentValues values;

        public ContentValuesBuilder() {
            values = new ContentValues();
        }

        public ContentValuesBuilder name(final String name) {
            values.put("name", name);
            return this;
        }

        public ContentValuesBuilder enabled(final boolean enabled) {
            values.put("enabled", enabled);
            return this;
        }

        public ContentValues build() {
            // Returns the builder's own instance, so later builder calls still change it.
            return values;
        }
    }
}
