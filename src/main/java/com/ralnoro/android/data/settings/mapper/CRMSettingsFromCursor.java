/*
 * Wraps CRMSettingsMapper.readSettings in one shared, stateless Mapper instance, which that
 * class's fromCursor field holds.
 */
package com.ralnoro.android.data.settings.mapper;

import android.database.Cursor;

import com.ralnoro.android.db.Mapper;

final class CRMSettingsFromCursor implements Mapper {

  private static final CRMSettingsFromCursor INSTANCE = new CRMSettingsFromCursor();

  private CRMSettingsFromCursor() {
  }

  public static Mapper getInstance() {
    return INSTANCE;
  }

  @Override
  public Object map(Object source) {
    // The cast fails for any source that is not a Cursor, and readSettings closes the cursor it is
    // given.
    return CRMSettingsMapper.readSettings((Cursor) source);
  }
}
