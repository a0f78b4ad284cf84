/*
 * Maps ticket field settings, a default id and an enabled flag, between a database Cursor and
 * ContentValues. Both directions use the "default_id" and "enabled" columns. FROM_CURSOR reads the
 * first row into a TicketFieldInfoSettings, and TO_VALUES writes the two values back through a
 * fluent builder. Reader and builder rely on the same column names, so they must change together.
 */
package com.ralnoro.android.data.settings.mapper;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;

import com.ralnoro.android.db.Mapper;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.settings.ticket.TicketFieldInfoSettings;

import static com.ralnoro.android.db.CursorUtils.getBooleanColumn;
import static com.ralnoro.android.db.CursorUtils.getIntColumn;

public abstract class TicketFieldInfoAlt2Columns implements BaseColumns {

    public static final Mapper<Cursor, TicketFieldInfoSettings> FROM_CURSOR = TicketFieldInfoAlt2Columns::readTicketFieldInfoAlt2;
    public static final Mapper<TicketFieldInfoSettings, ContentValues> TO_VALUES = TicketFieldInfoAlt2Columns::writeTicketFieldInfoAlt2;

    /**
     * Returns null in two cases: a null cursor, which is also logged, and a cursor with no rows.
     * Rows after the first are ignored. Once the cursor is non-null it is closed on every path,
     * including when a column read throws.
     */
    private static TicketFieldInfoSettings readTicketFieldInfoAlt2(Cursor cursor) {
        if (cursor == null) {
            Logger.debug("Cursor is null");
            return null;
        }
        try {
            if (cursor.moveToFirst()) {
                return TicketFieldInfoSettings.create(
                        getIntColumn(cursor, "default_id"),
                        getBooleanColumn(cursor, "enabled")
                );
            }
        } finally {
            cursor.close();
        }
        return null;
    }

    private static ContentValues writeTicketFieldInfoAlt2(TicketFieldInfoSettings ticketFieldInfoSettings) {
        return new TicketFieldInfoAlt2ValuesBuilder()
                .setDefaultId(ticketFieldInfoSettings.defaultId())
                .setEnabled(ticketFieldInfoSettings.enabled())
                .build();
    }


    // Fluent ContentValues builder

    public static final class TicketFieldInfoAlt2ValuesBuilder {

        /**
         * build() returns this instance itself rather than a copy.
         */
        private final ContentValues values = new ContentValues();

        public TicketFieldInfoAlt2ValuesBuilder setDefaultId(int id) {
            values.put("default_id", id);
            return this;
        }

        public TicketFieldInfoAlt2ValuesBuilder setEnabled(boolean enabled) {
            values.put("enabled", enabled);
            return this;
        }

        public ContentValues build() {
            return values;
        }

    }

}
