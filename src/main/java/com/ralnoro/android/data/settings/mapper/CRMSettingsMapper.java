/*
 * Converts CRM settings between a cursor row and ContentValues through the single enabled column.
 * The fromCursor and toValues singletons call back into readSettings and toContentValues, and the
 * write side fills a CRMSettingsBuilder.
 */
package com.ralnoro.android.data.settings.mapper;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;

import com.ralnoro.android.db.CursorUtils;
import com.ralnoro.android.db.Mapper;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.settings.CRMSettings;

public abstract class CRMSettingsMapper implements BaseColumns {

  public static final Mapper<Cursor, CRMSettings> fromCursor = CRMSettingsFromCursor.getInstance();

  public static final Mapper<CRMSettings, ContentValues> toValues =
      CRMSettingsToValues.getInstance();

  /**
   * Reads the first row and closes the cursor; null when the cursor is null or empty.
   */
  static CRMSettings readSettings(Cursor cursor) {
    if (cursor == null) {
      Logger.debug("Cursor is null");
      return null;
    }

    try {
      // Only the first row is read and any later rows are ignored; zero rows fall through to the
      // null below.
      if (cursor.moveToFirst()) {
        return CRMSettings
            .create(CursorUtils.getBooleanColumn(cursor, "enabled"));
      }
    } finally {
      // Runs on every path after the null check, including the return above and an exception from
      // getBooleanColumn, so this method owns and closes the cursor.
      cursor.close();
    }

    return null;
  }

  static ContentValues toContentValues(CRMSettings settings) {
    return new CRMSettingsBuilder().setEnabled(settings.enabled()).build();
  }

  public static final class CRMSettingsBuilder {

    /**
     * build hands back this same object, so it must not be reused after build is called.
     */
    private final ContentValues values = new ContentValues();

    public CRMSettingsBuilder setEnabled(boolean enabled) {
      values.put("enabled", enabled);
      return this;
    }

    public ContentValues build() {
      return values;
    }
  }
}
