/*
 * Reads attachment titles from a cursor into a list, and builds ContentValues rows that hold a
 * title and an attachment_settings_id. fromCursor reaches readTitles through the
 * AttachmentTitleListFromCursor singleton, while writes use the builder directly.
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

public abstract class AttachmentTitleListMapper implements BaseColumns {

  public static final Mapper<Cursor, List<String>> fromCursor =
      AttachmentTitleListFromCursor.getInstance();

  /**
   * Collects the title of every row; the cursor is left open.
   */
  static List<String> readTitles(Cursor cursor) {
    // A null cursor yields null rather than an empty list, so callers must handle both results.
    if (cursor == null) {
      Logger.debug("Cursor is null");
      return null;
    }

    List<String> result = new ArrayList<>();

    // moveToFirst is false for zero rows, which leaves the list empty; otherwise each row is
    // visited once. For example, three rows give three titles in cursor order, with duplicates
    // kept.
    if (cursor.moveToFirst()) {
      do {
        String title = CursorUtils.getStringColumn(cursor, "title");
        result.add(title);
      } while (cursor.moveToNext());
    }

    return result;
  }

  public static final class AttachmentTitleListBuilder {

    /**
     * build returns this same instance, so later setter calls also change ContentValues that were
     * already returned.
     */
    private final ContentValues values = new ContentValues();

    public AttachmentTitleListBuilder setTitle(String title) {
      values.put("title", title);
      return this;
    }

    public AttachmentTitleListBuilder setAttachmentSettingsId(long attachmentSettingsId) {
      values.put("attachment_settings_id", attachmentSettingsId);
      return this;
    }

    public ContentValues build() {
      return values;
    }
  }
}
