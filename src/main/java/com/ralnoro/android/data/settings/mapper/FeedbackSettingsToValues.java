/*
 * Wraps FeedbackSettingsMapper.toContentValues in one shared, stateless Mapper instance, which
 * that class's toValues field holds.
 */
package com.ralnoro.android.data.settings.mapper;

import com.ralnoro.android.db.Mapper;
import com.ralnoro.android.domain.entity.settings.FeedbackSettings;

final class FeedbackSettingsToValues implements Mapper {

  private static final FeedbackSettingsToValues INSTANCE = new FeedbackSettingsToValues();

  private FeedbackSettingsToValues() {
  }

  public static Mapper getInstance() {
    return INSTANCE;
  }

  @Override
  public Object map(Object source) {
    // A source of another type throws ClassCastException, and a null source fails when
    // toContentValues calls enabled().
    return FeedbackSettingsMapper.toContentValues((FeedbackSettings) source);
  }
}
