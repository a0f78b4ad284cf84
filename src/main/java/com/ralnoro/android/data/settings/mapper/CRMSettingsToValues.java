/*
 * Wraps CRMSettingsMapper.toContentValues in one shared, stateless Mapper instance, which that
 * class's toValues field holds.
 */
package com.ralnoro.android.data.settings.mapper;

import com.ralnoro.android.db.Mapper;
import com.ralnoro.android.domain.entity.settings.CRMSettings;

final class CRMSettingsToValues implements Mapper {

  private static final CRMSettingsToValues INSTANCE = new CRMSettingsToValues();

  private CRMSettingsToValues() {
  }

  public static Mapper getInstance() {
    return INSTANCE;
  }

  @Override
  public Object map(Object source) {
    // A source of another type throws ClassCastException, and a null source fails when enabled()
    // is called.
    return CRMSettingsMapper.toContentValues((CRMSettings) source);
  }
}
