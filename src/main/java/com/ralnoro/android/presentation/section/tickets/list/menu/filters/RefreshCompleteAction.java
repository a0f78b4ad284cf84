package com.ralnoro.android.presentation.section.tickets.list.menu.filters;

import io.reactivex.functions.Action;

/**
 * Refresh completion deliberately uses the same presenter handler as an ordinary load completing.
 */
final class RefreshCompleteAction implements Action {
  private final TicketFiltersPresenter presenter;

  private RefreshCompleteAction(TicketFiltersPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(
      TicketFiltersPresenter presenter) {
    return new RefreshCompleteAction(presenter);
  }

  @Override
  public void run() {
      presenter.onLoadComplete();
  }
}
