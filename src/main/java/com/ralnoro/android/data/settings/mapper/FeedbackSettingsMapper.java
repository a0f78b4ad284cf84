/*
 * Moves feedback settings between a cursor and ContentValues through one enabled column.
 * fromCursor and toValues are singletons that call readSettings and toContentValues here, and the
 * write side fills a FeedbackSettingsBuilder.
 */
package com.ralnoro.android.data.settings.mapper;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;

import com.ralnoro.android.db.CursorUtils;
import com.ralnoro.android.db.Mapper;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.settings.FeedbackSettings;

public abstract class FeedbackSettingsMapper implements BaseColumns {

  public static final Mapper<Cursor, FeedbackSettings> fromCursor =
      FeedbackSettingsFromCursor.getInstance();

  public static final Mapper<FeedbackSettings, ContentValues> toValues =
      FeedbackSettingsToValues.getInstance();

  /**
   * Reads the first row and closes the cursor; null when the cursor is null or empty.
   */
  static FeedbackSettings readSettings(Cursor cursor) {
    // A missing cursor is only logged, and the caller gets the same null that an empty result
    // gives.
    if (cursor == null) {
      Logger.debug("Cursor is null");
      return null;
    }

    try {
      // Only the first row counts; for a cursor with rows enabled=true and enabled=false, the
      // result is built from true.
      if (cursor.moveToFirst()) {
        return FeedbackSettings
            .create(CursorUtils.getBooleanColumn(cursor, "enabled"));
      }
    } finally {
      // Closing in finally covers the early return and any exception thrown while reading the
      // column.
      cursor.close();
    }

    return null;
  }

  static ContentValues toContentValues(FeedbackSettings settings) {
    return new FeedbackSettingsBuilder().setEnabled(settings.enabled()).build();
  }

  public static final class FeedbackSettingsBuilder {

    /**
     * Each builder owns one ContentValues; build returns it without copying, so later setter calls
     * still change it.
     */
    private final ContentValues values = new ContentValues();

    public FeedbackSettingsBuilder setEnabled(boolean enabled) {
      values.put("enabled", enabled);
      return this;
    }

    public ContentValues build() {
      return values;
    }
  }
}
