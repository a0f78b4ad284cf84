/*
 * Click listener that passes each click on its view to the owning tickets fragment's
 * deleteSelected, along with the clicked view.
 */
package com.ralnoro.android.presentation.section.tickets;

import android.view.View;

final class TicketFilterClickListener implements View.OnClickListener {
  private final TicketsFragment owner;

  private TicketFilterClickListener(TicketsFragment fragment) {
    this.owner = fragment;
  }

  public static View.OnClickListener create(TicketsFragment fragment) {
    return new TicketFilterClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    owner.deleteSelected(view);
  }
}
