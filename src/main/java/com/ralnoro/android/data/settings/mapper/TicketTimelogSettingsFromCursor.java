/*
 * Wraps TicketTimelogSettingsMapper.readSettings in one shared, stateless Mapper instance, which
 * that class's fromCursor field holds.
 */
package com.ralnoro.android.data.settings.mapper;

import android.database.Cursor;

import com.ralnoro.android.db.Mapper;

final class TicketTimelogSettingsFromCursor implements Mapper {

  private static final TicketTimelogSettingsFromCursor INSTANCE =
      new TicketTimelogSettingsFromCursor();

  private TicketTimelogSettingsFromCursor() {
  }

  public static Mapper getInstance() {
    return INSTANCE;
  }

  @Override
  public Object map(Object source) {
    // The cursor is closed by readSettings, so it cannot be reused after this call.
    return TicketTimelogSettingsMapper.readSettings((Cursor) source);
  }
}
