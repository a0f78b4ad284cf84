/*
 * Turns a SwipeRefreshLayout pull-to-refresh gesture into a call to the tickets fragment's reload,
 * with no arguments and no state of its own.
 */
package com.ralnoro.android.presentation.section.tickets;

import android.support.v4.widget.SwipeRefreshLayout;

final class TicketsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final TicketsFragment owner;

  private TicketsRefreshListener(TicketsFragment fragment) {
    this.owner = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(TicketsFragment fragment) {
    return new TicketsRefreshListener(fragment);
  }

  @Override
  public void onRefresh() {
    owner.reload();
  }
}
