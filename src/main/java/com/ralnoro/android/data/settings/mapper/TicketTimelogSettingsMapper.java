/*
 * Maps ticket timelog settings between a cursor row and ContentValues through the single enabled
 * column. The fromCursor and toValues singletons call readSettings and toContentValues, and the
 * write side fills a TicketTimelogSettingsBuilder.
 */
package com.ralnoro.android.data.settings.mapper;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;

import com.ralnoro.android.db.CursorUtils;
import com.ralnoro.android.db.Mapper;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.settings.ticket.TicketTimelogSettings;

public abstract class TicketTimelogSettingsMapper implements BaseColumns {

  public static final Mapper<Cursor, TicketTimelogSettings> fromCursor =
      TicketTimelogSettingsFromCursor.getInstance();

  public static final Mapper<TicketTimelogSettings, ContentValues> toValues =
      TicketTimelogSettingsToValues.getInstance();

  /**
   * Reads the first row and closes the cursor; null when the cursor is null or empty.
   */
  static TicketTimelogSettings readSettings(Cursor cursor) {
    // Logs and returns null right away, because there is no cursor to close.
    if (cursor == null) {
      Logger.debug("Cursor is null");
      return null;
    }

    try {
      // Reads only the first row, so extra rows are ignored. Zero rows leave moveToFirst false and
      // fall through to return null, which is the same result as a null cursor.
      if (cursor.moveToFirst()) {
        return TicketTimelogSettings
            .create(CursorUtils.getBooleanColumn(cursor, "enabled"));
      }
    } finally {
      // The finally block runs before the value above is returned and also when getBooleanColumn
      // throws, so this method always closes the cursor it was given.
      cursor.close();
    }

    return null;
  }

  static ContentValues toContentValues(TicketTimelogSettings settings) {
    return new TicketTimelogSettingsBuilder().setEnabled(settings.enabled()).build();
  }

  public static final class TicketTimelogSettingsBuilder {

    /**
     * build returns this instance without copying, so keep each builder to a single use.
     */
    private final ContentValues values = new ContentValues();

    public TicketTimelogSettingsBuilder setEnabled(boolean enabled) {
      values.put("enabled", enabled);
      return this;
    }

    public ContentValues build() {
      return values;
    }
  }
}
