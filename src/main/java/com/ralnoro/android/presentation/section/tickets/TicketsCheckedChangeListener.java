/*
 * Relays a compound button's checked-state changes to the tickets fragment's onSelectAllChanged,
 * passing both the button and its new checked value.
 */
package com.ralnoro.android.presentation.section.tickets;

import android.widget.CompoundButton;

final class TicketsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  private final TicketsFragment owner;

  private TicketsCheckedChangeListener(TicketsFragment fragment) {
    this.owner = fragment;
  }

  public static CompoundButton.OnCheckedChangeListener create(TicketsFragment fragment) {
    return new TicketsCheckedChangeListener(fragment);
  }

  @Override
  public void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean isChecked) {
    // Android calls this on any checked-state change, including setChecked from code, so the
    // fragment sees both user and programmatic toggles.
    owner.onSelectAllChanged(compoundButton, isChecked);
  }
}
