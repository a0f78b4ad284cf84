/*
 * Wraps TicketFieldInfoSettingsMapper.toContentValues in one shared, stateless Mapper instance,
 * which that class's toValues field holds.
 */
package com.ralnoro.android.data.settings.mapper;

import com.ralnoro.android.db.Mapper;
import com.ralnoro.android.domain.entity.settings.ticket.TicketFieldInfoSettings;

final class TicketFieldInfoSettingsToValues implements Mapper {

  private static final TicketFieldInfoSettingsToValues INSTANCE =
      new TicketFieldInfoSettingsToValues();

  private TicketFieldInfoSettingsToValues() {
  }

  public static Mapper getInstance() {
    return INSTANCE;
  }

  @Override
  public Object map(Object source) {
    // A source that is not TicketFieldInfoSettings throws ClassCastException, and null fails when
    // toContentValues calls defaultId().
    return TicketFieldInfoSettingsMapper.toContentValues((TicketFieldInfoSettings) source);
  }
}
