/*
 * Wraps AttachmentTitleListMapper.readTitles in a single shared Mapper instance, which that
 * class's fromCursor field holds.
 */
package com.ralnoro.android.data.settings.mapper;

import android.database.Cursor;

import com.ralnoro.android.db.Mapper;

final class AttachmentTitleListFromCursor implements Mapper {

  private static final AttachmentTitleListFromCursor INSTANCE =
      new AttachmentTitleListFromCursor();

  private AttachmentTitleListFromCursor() {
  }

  public static Mapper getInstance() {
    return INSTANCE;
  }

  @Override
  public Object map(Object source) {
    // The caller still owns the cursor and must close it, because readTitles leaves it open.
    return AttachmentTitleListMapper.readTitles((Cursor) source);
  }
}
