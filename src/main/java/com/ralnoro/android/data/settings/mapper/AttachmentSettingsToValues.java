/*
 * Wraps AttachmentSettingsMapper.toContentValues in a single shared Mapper instance, which that
 * class's toValues field holds.
 */
package com.ralnoro.android.data.settings.mapper;

import com.ralnoro.android.db.Mapper;
import com.ralnoro.android.domain.entity.settings.AttachmentSettings;

final class AttachmentSettingsToValues implements Mapper {

  private static final AttachmentSettingsToValues INSTANCE = new AttachmentSettingsToValues();

  private AttachmentSettingsToValues() {
  }

  public static Mapper getInstance() {
    return INSTANCE;
  }

  @Override
  public Object map(Object source) {
    // A source of another type throws ClassCastException, and a null source fails when
    // toContentValues reads maxSize.
    return AttachmentSettingsMapper.toContentValues((AttachmentSettings) source);
  }
}
