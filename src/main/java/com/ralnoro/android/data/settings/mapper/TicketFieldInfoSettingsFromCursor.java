/*
 * Wraps TicketFieldInfoSettingsMapper.readSettings in one shared, stateless Mapper instance, which
 * that class's fromCursor field holds.
 */
package com.ralnoro.android.data.settings.mapper;

import android.database.Cursor;

import com.ralnoro.android.db.Mapper;

final class TicketFieldInfoSettingsFromCursor implements Mapper {

  private static final TicketFieldInfoSettingsFromCursor INSTANCE =
      new TicketFieldInfoSettingsFromCursor();

  private TicketFieldInfoSettingsFromCursor() {
  }

  public static Mapper getInstance() {
    return INSTANCE;
  }

  @Override
  public Object map(Object source) {
    // A source that is not a Cursor throws ClassCastException, and readSettings closes a valid
    // cursor after reading its first row.
    return TicketFieldInfoSettingsMapper.readSettings((Cursor) source);
  }
}
