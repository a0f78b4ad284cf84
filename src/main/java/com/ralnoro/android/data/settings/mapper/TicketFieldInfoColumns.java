/*
 * Translates ticket field settings to and from database rows keyed by "default_id" and "enabled".
 * FROM_CURSOR builds one TicketFieldInfoSettings from the first row of a Cursor. TO_VALUES turns a
 * settings object into ContentValues through a fluent builder. The builder and the reader name the
 * columns independently, so the two sets of names must stay identical.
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

public abstract class TicketFieldInfoColumns implements BaseColumns {

    public static final Mapper<Cursor, TicketFieldInfoSettings> FROM_CURSOR = TicketFieldInfoColumns::readTicketFieldInfo;
    public static final Mapper<TicketFieldInfoSettings, ContentValues> TO_VALUES = TicketFieldInfoColumns::writeTicketFieldInfo;

    /**
     * Logs and returns null when the cursor is null. An empty cursor also produces null. With
     * several rows only the first is used. The cursor is closed in the finally block on every path
     * after the null check, even if a column read throws.
     */
    private static TicketFieldInfoSettings readTicketFieldInfo(Cursor cursor) {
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

    private static ContentValues writeTicketFieldInfo(TicketFieldInfoSettings ticketFieldInfoSettings) {
        return new TicketFieldInfoValuesBuilder()
                .setDefaultId(ticketFieldInfoSettings.defaultId())
                .setEnabled(ticketFieldInfoSettings.enabled())
                .build();
    }


    // Fluent ContentValues builder

    public static final class TicketFieldInfoValuesBuilder {

        /**
         * build() returns this instance, not a copy.
         */
        private final ContentValues values = new ContentValues();

        public TicketFieldInfoValuesBuilder setDefaultId(int id) {
            values.put("default_id", id);
            return this;
        }

        public TicketFieldInfoValuesBuilder setEnabled(boolean enabled) {
            values.put("enabled", enabled);
            return this;
        }

        public ContentValues build() {
            return values;
        }

    }

}
