/*
 * Converts ticket field settings between a cursor row and ContentValues through two columns,
 * default_id as an int and enabled as a boolean. fromCursor and toValues are singletons that call
 * back into readSettings and toContentValues, and writes go through
 * TicketFieldInfoSettingsBuilder.
 */
package com.ralnoro.android.data.settings.mapper;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;

import com.ralnoro.android.db.CursorUtils;
import com.ralnoro.android.db.Mapper;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.settings.ticket.TicketFieldInfoSettings;

public abstract class TicketFieldInfoSettingsMapper implements BaseColumns {

  public static final Mapper<Cursor, TicketFieldInfoSettings> fromCursor =
      TicketFieldInfoSettingsFromCursor.getInstance();

  public static final Mapper<TicketFieldInfoSettings, ContentValues> toValues =
      TicketFieldInfoSettingsToValues.getInstance();

  /**
   * Reads the first row and closes the cursor; null when the cursor is null or empty.
   */
  static TicketFieldInfoSettings readSettings(Cursor cursor) {
    // A null cursor gives null, the same result as an empty cursor.
    if (cursor == null) {
      Logger.debug("Cursor is null");
      return null;
    }

    try {
      if (cursor.moveToFirst()) {
        // create takes the id first and the flag second. For example, a first row with default_id
        // 5 and enabled true gives create(5, true), and toContentValues turns that back into
        // default_id=5 and enabled=true.
        return TicketFieldInfoSettings
            .create(CursorUtils.getIntColumn(cursor, "default_id"),
                CursorUtils.getBooleanColumn(cursor, "enabled"));
      }
    } finally {
      // The cursor is closed on every path after the null check, including when reading either
      // column throws.
      cursor.close();
    }

    return null;
  }

  static ContentValues toContentValues(TicketFieldInfoSettings settings) {
    // The setter order does not matter because the two keys are distinct.
    return new TicketFieldInfoSettingsBuilder()
        .setDefaultId(settings.defaultId())
        .setEnabled(settings.enabled())
        .build();
  }

  public static final class TicketFieldInfoSettingsBuilder {

    /**
     * build returns this same ContentValues, so a later setter call also changes the result
     * returned earlier.
     */
    private final ContentValues values = new ContentValues();

    public TicketFieldInfoSettingsBuilder setDefaultId(int defaultId) {
      values.put("default_id", defaultId);
      return this;
    }

    public TicketFieldInfoSettingsBuilder setEnabled(boolean enabled) {
      values.put("enabled", enabled);
      return this;
    }

    public ContentValues build() {
      return values;
    }
  }
}
