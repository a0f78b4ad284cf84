/*
 * Wraps ChatSettingsMapper.readSettings in one shared, stateless Mapper instance, which that
 * class's fromCursor field holds.
 */
package com.ralnoro.android.data.settings.mapper;

import android.database.Cursor;

import com.ralnoro.android.db.Mapper;

final class ChatSettingsFromCursor implements Mapper {

  private static final ChatSettingsFromCursor INSTANCE = new ChatSettingsFromCursor();

  private ChatSettingsFromCursor() {
  }

  public static Mapper getInstance() {
    return INSTANCE;
  }

  @Override
  public Object map(Object source) {
    // The cursor passed in is closed by readSettings, so it cannot be read again afterwards.
    return ChatSettingsMapper.readSettings((Cursor) source);
  }
}
