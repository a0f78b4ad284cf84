/*
 * Wraps AttachmentTitlesMapper.readTitles in one shared, stateless Mapper instance, which that
 * class's fromCursor field holds.
 */
package com.ralnoro.android.data.settings.mapper;

import android.database.Cursor;

import com.ralnoro.android.db.Mapper;

final class AttachmentTitlesFromCursor implements Mapper {

  private static final AttachmentTitlesFromCursor INSTANCE = new AttachmentTitlesFromCursor();

  private AttachmentTitlesFromCursor() {
  }

  public static Mapper getInstance() {
    return INSTANCE;
  }

  @Override
  public Object map(Object source) {
    // The cursor stays open after mapping, so closing it is left to the caller.
    return AttachmentTitlesMapper.readTitles((Cursor) source);
  }
}
