/*
 * Wraps CoreSettingsMapper.toContentValues in one shared, stateless Mapper instance, which that
 * class's toValues field holds.
 */
package com.ralnoro.android.data.settings.mapper;

import com.ralnoro.android.db.Mapper;
import com.ralnoro.android.domain.entity.settings.CoreSettings;

final class CoreSettingsToValues implements Mapper {

  private static final CoreSettingsToValues INSTANCE = new CoreSettingsToValues();

  private CoreSettingsToValues() {
  }

  public static Mapper getInstance() {
    return INSTANCE;
  }

  @Override
  public Object map(Object source) {
    // A source that is not CoreSettings throws ClassCastException, and null fails on the first
    // getter call.
    return CoreSettingsMapper.toContentValues((CoreSettings) source);
  }
}
