/*
 * Wraps TicketTimelogSettingsMapper.toContentValues in one shared, stateless Mapper instance,
 * which that class's toValues field holds.
 */
package com.ralnoro.android.data.settings.mapper;

import com.ralnoro.android.db.Mapper;
import com.ralnoro.android.domain.entity.settings.ticket.TicketTimelogSettings;

final class TicketTimelogSettingsToValues implements Mapper {

  private static final TicketTimelogSettingsToValues INSTANCE =
      new TicketTimelogSettingsToValues();

  private TicketTimelogSettingsToValues() {
  }

  public static Mapper getInstance() {
    return INSTANCE;
  }

  @Override
  public Object map(Object source) {
    // A source of another type throws ClassCastException, and a null source fails when
    // toContentValues calls enabled().
    return TicketTimelogSettingsMapper.toContentValues((TicketTimelogSettings) source);
  }
}
