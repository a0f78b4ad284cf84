/*
 * Wraps PublishSettingsMapper.readSettings in one shared, stateless Mapper instance, which that
 * class's fromCursor field holds.
 */
package com.ralnoro.android.data.settings.mapper;

import android.database.Cursor;

import com.ralnoro.android.db.Mapper;

final class PublishSettingsFromCursor implements Mapper {

  private static final PublishSettingsFromCursor INSTANCE = new PublishSettingsFromCursor();

  private PublishSettingsFromCursor() {
  }

  public static Mapper getInstance() {
    return INSTANCE;
  }

  @Override
  public Object map(Object source) {
    // The cursor is closed by readSettings, and a source that is not a Cursor fails the cast.
    return PublishSettingsMapper.readSettings((Cursor) source);
  }
}
