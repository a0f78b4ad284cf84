/*
 * Reads tasks settings from the enabled column of a cursor and writes them back as ContentValues.
 * The fromCursor and toValues fields are taken from the TasksSettingsCursorMapper and
 * TasksSettingsValuesMapper singletons; readSettings and toContentValues are package-level
 * helpers.
 */
package com.ralnoro.android.data.settings.mapper;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;

import com.ralnoro.android.db.CursorUtils;
import com.ralnoro.android.db.Mapper;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.settings.TasksSettings;

public abstract class TasksSettingsMapper implements BaseColumns {

  public static final Mapper<Cursor, TasksSettings> fromCursor =
      TasksSettingsCursorMapper.getInstance();

  public static final Mapper<TasksSettings, ContentValues> toValues =
      TasksSettingsValuesMapper.getInstance();

  /**
   * Reads the first row and closes the cursor; null when the cursor is null or empty.
   */
  static TasksSettings readSettings(Cursor cursor) {
    // A null cursor is logged, and null is returned without entering the try block.
    if (cursor == null) {
      Logger.debug("Cursor is null");
      return null;
    }

    try {
      // Only the first row is mapped. Zero rows skip the return and reach the null at the end, so
      // callers cannot tell an empty cursor from a null one.
      if (cursor.moveToFirst()) {
        return TasksSettings
            .create(CursorUtils.getBooleanColumn(cursor, "enabled"));
      }
    } finally {
      // The cursor is closed after every read attempt, including when getBooleanColumn throws.
      cursor.close();
    }

    return null;
  }

  static ContentValues toContentValues(TasksSettings settings) {
    return new TasksSettingsBuilder().setEnabled(settings.enabled()).build();
  }

  public static final class TasksSettingsBuilder {

    /**
     * Each builder has its own ContentValues, and build returns it directly, so setters called
     * later modify the returned values.
     */
    private final ContentValues values = new ContentValues();

    public TasksSettingsBuilder setEnabled(boolean enabled) {
      values.put("enabled", enabled);
      return this;
    }

    public ContentValues build() {
      return values;
    }
  }
}
