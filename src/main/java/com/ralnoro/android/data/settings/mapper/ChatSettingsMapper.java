/*
 * Maps chat settings to and from storage using one enabled column. Reads go through fromCursor
 * into readSettings, and writes go through toValues into toContentValues and ChatSettingsBuilder.
 */
package com.ralnoro.android.data.settings.mapper;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;

import com.ralnoro.android.db.CursorUtils;
import com.ralnoro.android.db.Mapper;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.settings.ChatSettings;

public abstract class ChatSettingsMapper implements BaseColumns {

  public static final Mapper<Cursor, ChatSettings> fromCursor = ChatSettingsFromCursor.getInstance();

  public static final Mapper<ChatSettings, ContentValues> toValues =
      ChatSettingsToValues.getInstance();

  /**
   * Reads the first row and closes the cursor; null when the cursor is null or empty.
   */
  static ChatSettings readSettings(Cursor cursor) {
    // Nothing is open to close here, so the method logs and returns before the try block.
    if (cursor == null) {
      Logger.debug("Cursor is null");
      return null;
    }

    try {
      // Reads the first row only, so a cursor with several rows still gives a single settings
      // object; an empty cursor reaches the null at the end.
      if (cursor.moveToFirst()) {
        return ChatSettings
            .create(CursorUtils.getBooleanColumn(cursor, "enabled"));
      }
    } finally {
      // The finally block closes the cursor both when a value is returned and when reading the
      // column throws.
      cursor.close();
    }

    return null;
  }

  static ContentValues toContentValues(ChatSettings settings) {
    return new ChatSettingsBuilder().setEnabled(settings.enabled()).build();
  }

  public static final class ChatSettingsBuilder {

    /**
     * Each builder writes into its own ContentValues, and build returns it without copying.
     */
    private final ContentValues values = new ContentValues();

    public ChatSettingsBuilder setEnabled(boolean enabled) {
      values.put("enabled", enabled);
      return this;
    }

    public ContentValues build() {
      return values;
    }
  }
}
