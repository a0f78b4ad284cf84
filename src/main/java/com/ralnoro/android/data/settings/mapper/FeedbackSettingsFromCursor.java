/*
 * Wraps FeedbackSettingsMapper.readSettings in one shared, stateless Mapper instance, which that
 * class's fromCursor field holds.
 */
package com.ralnoro.android.data.settings.mapper;

import android.database.Cursor;

import com.ralnoro.android.db.Mapper;

final class FeedbackSettingsFromCursor implements Mapper {

  private static final FeedbackSettingsFromCursor INSTANCE = new FeedbackSettingsFromCursor();

  private FeedbackSettingsFromCursor() {
  }

  public static Mapper getInstance() {
    return INSTANCE;
  }

  @Override
  public Object map(Object source) {
    // readSettings closes this cursor, so callers must not use it after mapping, and a non-Cursor
    // source fails the cast.
    return FeedbackSettingsMapper.readSettings((Cursor) source);
  }
}
