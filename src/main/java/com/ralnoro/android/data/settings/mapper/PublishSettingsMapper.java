/*
 * Converts publish settings between a cursor row and ContentValues using the enabled column. Reads
 * pass through the fromCursor singleton into readSettings, and writes pass through toValues into
 * toContentValues and PublishSettingsBuilder.
 */
package com.ralnoro.android.data.settings.mapper;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;

import com.ralnoro.android.db.CursorUtils;
import com.ralnoro.android.db.Mapper;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.settings.PublishSettings;

public abstract class PublishSettingsMapper implements BaseColumns {

  public static final Mapper<Cursor, PublishSettings> fromCursor =
      PublishSettingsFromCursor.getInstance();

  public static final Mapper<PublishSettings, ContentValues> toValues =
      PublishSettingsToValues.getInstance();

  /**
   * Reads the first row and closes the cursor; null when the cursor is null or empty.
   */
  static PublishSettings readSettings(Cursor cursor) {
    // Logs and returns early, with no cursor to close.
    if (cursor == null) {
      Logger.debug("Cursor is null");
      return null;
    }

    try {
      // An empty cursor makes moveToFirst false and leads to the null below; when there are
      // several rows, only the first is used.
      if (cursor.moveToFirst()) {
        return PublishSettings
            .create(CursorUtils.getBooleanColumn(cursor, "enabled"));
      }
    } finally {
      // Closes the cursor whether the method returns a value, returns null or throws while reading
      // the column.
      cursor.close();
    }

    return null;
  }

  static ContentValues toContentValues(PublishSettings settings) {
    return new PublishSettingsBuilder().setEnabled(settings.enabled()).build();
  }

  public static final class PublishSettingsBuilder {

    /**
     * build returns this same object, so the builder and its result share state.
     */
    private final ContentValues values = new ContentValues();

    public PublishSettingsBuilder setEnabled(boolean enabled) {
      values.put("enabled", enabled);
      return this;
    }

    public ContentValues build() {
      return values;
    }
  }
}
