/*
 * Maps a single "enabled" column between a database Cursor and ContentValues for custom-field
 * ticket settings. FROM_CURSOR builds a TicketCustomFieldInfoSettings from the first row's flag.
 * TO_VALUES stores the settings' hasAny() result under that same column through a fluent builder.
 */
package com.ralnoro.android.data.settings.mapper;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;

import com.ralnoro.android.db.Mapper;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.settings.ticket.TicketCustomFieldInfoSettings;

import static com.ralnoro.android.db.CursorUtils.getBooleanColumn;

public abstract class TicketCustomFieldInfoColumns implements BaseColumns {

    public static final Mapper<Cursor, TicketCustomFieldInfoSettings> FROM_CURSOR = TicketCustomFieldInfoColumns::readTicketCustomFieldInfo;
    public static final Mapper<TicketCustomFieldInfoSettings, ContentValues> TO_VALUES = TicketCustomFieldInfoColumns::writeTicketCustomFieldInfo;

    /**
     * A null cursor is logged and yields null. An empty cursor also yields null, after it has been
     * closed. Only the first row is read, and the finally block closes the cursor whether the read
     * succeeds or throws.
     */
    private static TicketCustomFieldInfoSettings readTicketCustomFieldInfo(Cursor cursor) {
        if (cursor == null) {
            Logger.debug("Cursor is null");
            return null;
        }
        try {
            if (cursor.moveToFirst()) {
                return TicketCustomFieldInfoSettings.create(
                        getBooleanColumn(cursor, "enabled")
                );
            }
        } finally {
            cursor.close();
        }
        return null;
    }

    private static ContentValues writeTicketCustomFieldInfo(TicketCustomFieldInfoSettings ticketCustomFieldInfoSettings) {
        return new TicketCustomFieldValuesBuilder()
                .setEnabled(ticketCustomFieldInfoSettings.hasAny())
                .build();
    }


    // Fluent ContentValues builder

    public static final class TicketCustomFieldValuesBuilder {

        /**
         * build() hands back this instance as it is, so the builder should not be reused after
         * build().
         */
        private final ContentValues values = new ContentValues();

        public TicketCustomFieldValuesBuilder setEnabled(boolean enabled) {
            values.put("enabled", enabled);
            return this;
        }

        public ContentValues build() {
            return values;
        }

    }

}
