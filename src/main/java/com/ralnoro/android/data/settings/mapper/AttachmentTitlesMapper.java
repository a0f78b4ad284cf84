/*
 * Collects the title column of a cursor into a list of strings, and builds rows with a title and
 * an attachment_settings_id for writing. fromCursor goes through the AttachmentTitlesFromCursor
 * singleton into readTitles.
 */
package com.ralnoro.android.data.settings.mapper;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;

import com.ralnoro.android.db.CursorUtils;
import com.ralnoro.android.db.Mapper;
import com.ralnoro.android.domain.Logger;

import java.util.ArrayList;
import java.util.List;

public abstract class AttachmentTitlesMapper implements BaseColumns {

  public static final Mapper<Cursor, List<String>> fromCursor =
      AttachmentTitlesFromCursor.getInstance();

  /**
   * Collects the title of every row; the cursor is left open.
   */
  static List<String> readTitles(Cursor cursor) {
    // Returns null, not an empty list, when there is no cursor; only the empty-cursor case gives
    // an empty list.
    if (cursor == null) {
      Logger.debug("Cursor is null");
      return null;
    }

    List<String> result = new ArrayList<>();

    // Starting with moveToFirst means zero rows skip the loop. With two rows titled "a" and "a",
    // the result is ["a", "a"], in the same order with duplicates kept.
    if (cursor.moveToFirst()) {
      do {
        String title = CursorUtils.getStringColumn(cursor, "title");
        result.add(title);
      } while (cursor.moveToNext());
    }

    return result;
  }

  public static final class AttachmentTitlesBuilder {

    /**
     * A single ContentValues is shared by every setter and by build; putting the same key twice
     * keeps only the last value.
     */
    private final ContentValues values = new ContentValues();

    public AttachmentTitlesBuilder setTitle(String title) {
      values.put("title", title);
      return this;
    }

    public AttachmentTitlesBuilder setAttachmentSettingsId(long attachmentSettingsId) {
      values.put("attachment_settings_id", attachmentSettingsId);
      return this;
    }

    public ContentValues build() {
      return values;
    }
  }
}
