/*
 * Wraps PublishSettingsMapper.toContentValues in one shared, stateless Mapper instance, which that
 * class's toValues field holds.
 */
package com.ralnoro.android.data.settings.mapper;

import com.ralnoro.android.db.Mapper;
import com.ralnoro.android.domain.entity.settings.PublishSettings;

final class PublishSettingsToValues implements Mapper {

  private static final PublishSettingsToValues INSTANCE = new PublishSettingsToValues();

  private PublishSettingsToValues() {
  }

  public static Mapper getInstance() {
    return INSTANCE;
  }

  @Override
  public Object map(Object source) {
    // A source that is not PublishSettings throws ClassCastException, and null fails inside
    // toContentValues.
    return PublishSettingsMapper.toContentValues((PublishSettings) source);
  }
}
