/*
 * Converts ticket order field rows between a database Cursor and ContentValues using the "id" and
 * "type" columns. FROM_CURSOR collects every row, in cursor order, into a list of
 * TicketOrderFieldSettings. TO_VALUES writes one settings object through a fluent builder.
 */
package com.ralnoro.android.data.settings.mapper;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;

import com.ralnoro.android.db.Mapper;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.settings.ticket.TicketOrderFieldSettings;

import java.util.ArrayList;
import java.util.List;

import static com.ralnoro.android.db.CursorUtils.getStringColumn;

public abstract class TicketOrderFieldColumns implements BaseColumns {

    public static final Mapper<Cursor, List<TicketOrderFieldSettings>> FROM_CURSOR = TicketOrderFieldColumns::readTicketOrderFields;
    public static final Mapper<TicketOrderFieldSettings, ContentValues> TO_VALUES = TicketOrderFieldColumns::writeTicketOrderField;

    /**
     * Returns null for a null cursor (after logging) and for an empty one, never an empty list.
     * The list is returned only once at least one row has been read.
     */
    private static List<TicketOrderFieldSettings> readTicketOrderFields(Cursor cursor) {
        if (cursor == null) {
            Logger.debug("Cursor is null");
            return null;
        }
        try {
            List<TicketOrderFieldSettings> fields = new ArrayList<>();
            if (cursor.moveToFirst()) {
                // Starts from the row that moveToFirst selected, so the first row is not skipped.
                // The loop ends when moveToNext reports that no row is left.
                do {
                    fields.add(TicketOrderFieldSettings.create(
                            getStringColumn(cursor, "id"),
                            getStringColumn(cursor, "type")
                    ));
                } while (cursor.moveToNext());
                return fields;
            }
        } finally {
            // Runs on each path after the null check, so the cursor is always closed before the
            // method returns or rethrows.
            cursor.close();
        }
        return null;
    }

    private static ContentValues writeTicketOrderField(TicketOrderFieldSettings ticketOrderFieldSettings) {
        return new TicketOrderFieldValuesBuilder()
                .setId(ticketOrderFieldSettings.id())
                .setType(ticketOrderFieldSettings.type())
                .build();
    }


    // Fluent ContentValues builder

    public static final class TicketOrderFieldValuesBuilder {

        private final ContentValues values = new ContentValues();

        public TicketOrderFieldValuesBuilder setId(String id) {
            values.put("id", id);
            return this;
        }

        public TicketOrderFieldValuesBuilder setType(String type) {
            values.put("type", type);
            return this;
        }

        public ContentValues build() {
            return values;
        }

    }
}
