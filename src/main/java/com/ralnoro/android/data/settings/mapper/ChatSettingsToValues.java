/*
 * Wraps ChatSettingsMapper.toContentValues in one shared, stateless Mapper instance, which that
 * class's toValues field holds.
 */
package com.ralnoro.android.data.settings.mapper;

import com.ralnoro.android.db.Mapper;
import com.ralnoro.android.domain.entity.settings.ChatSettings;

final class ChatSettingsToValues implements Mapper {

  private static final ChatSettingsToValues INSTANCE = new ChatSettingsToValues();

  private ChatSettingsToValues() {
  }

  public static Mapper getInstance() {
    return INSTANCE;
  }

  @Override
  public Object map(Object source) {
    // A non-ChatSettings source throws ClassCastException; a null one fails inside toContentValues
    // on enabled().
    return ChatSettingsMapper.toContentValues((ChatSettings) source);
  }
}
