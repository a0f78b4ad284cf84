/*
 * Converts ticket group field rows between a database Cursor and ContentValues. FROM_CURSOR walks
 * every row and builds one TicketGroupFieldSettings per row from the "id", "type" and "field_id"
 * columns. TO_VALUES writes a single settings object into those three columns. Reading yields a
 * list but writing takes one item, so storing a list means converting and inserting each element
 * separately.
 */
package com.ralnoro.android.data.settings.mapper;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;

import com.ralnoro.android.db.Mapper;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.settings.ticket.TicketGroupFieldSettings;

import java.util.ArrayList;
import java.util.List;

import static com.ralnoro.android.db.CursorUtils.getIntColumn;
import static com.ralnoro.android.db.CursorUtils.getStringColumn;

public abstract class TicketGroupFieldColumns implements BaseColumns {

    public static final Mapper<Cursor, List<TicketGroupFieldSettings>> FROM_CURSOR = TicketGroupFieldColumns::readTicketGroupFields;
    public static final Mapper<TicketGroupFieldSettings, ContentValues> TO_VALUES = TicketGroupFieldColumns::writeTicketGroupField;

    /**
     * A null cursor is logged and returns null. A cursor with no rows also returns null rather
     * than an empty list, so callers get null in both cases.
     */
    private static List<TicketGroupFieldSettings> readTicketGroupFields(Cursor cursor) {
        if (cursor == null) {
            Logger.debug("Cursor is null");
            return null;
        }
        try {
            List<TicketGroupFieldSettings> fields = new ArrayList<>();
            if (cursor.moveToFirst()) {
                // A do-while is used because moveToFirst has already placed the cursor on the
                // first row. For a three-row cursor the body runs three times, and moveToNext
                // returns false after the third.
                do {
                    fields.add(TicketGroupFieldSettings.create(
                            getStringColumn(cursor, "id"),
                            getStringColumn(cursor, "type"),
                            getIntColumn(cursor, "field_id")
                    ));
                } while (cursor.moveToNext());
                return fields;
            }
        } finally {
            // Closes the cursor on every non-null path, including when a column read throws
            // partway through the loop.
            cursor.close();
        }
        return null;
    }

    private static ContentValues writeTicketGroupField(TicketGroupFieldSettings ticketGroupFieldSettings) {
        return new TicketGroupFieldValuesBuilder()
                .setId(ticketGroupFieldSettings.id())
                .setType(ticketGroupFieldSettings.type())
                .setFieldId(ticketGroupFieldSettings.fieldId())
                .build();
    }


    // Fluent ContentValues builder

    public static final class TicketGroupFieldValuesBuilder {

        private final ContentValues values = new ContentValues();

        public TicketGroupFieldValuesBuilder setId(String id) {
            values.put("id", id);
            return this;
        }

        public TicketGroupFieldValuesBuilder setType(String type) {
            values.put("type", type);
            return this;
        }

        public TicketGroupFieldValuesBuilder setFieldId(int fieldId) {
            values.put("field_id", fieldId);
            return this;
        }

        public ContentValues build() {
            return values;
        }

    }
}
