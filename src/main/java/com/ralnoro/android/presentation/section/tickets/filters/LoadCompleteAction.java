/*
 * Holds one presenter, set once through create, and calls its onLoadComplete each time run fires.
 */
package com.ralnoro.android.presentation.section.tickets.filters;

import io.reactivex.functions.Action;

/**
 * Completion callback that forwards to the presenter's load-complete handler.
 */
final class LoadCompleteAction implements Action {
  private final TicketFiltersPresenter presenter;

  private LoadCompleteAction(TicketFiltersPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(
      TicketFiltersPresenter presenter) {
    return new LoadCompleteAction(presenter);
  }

  @Override
  public void run() {
      // An unchecked exception from the handler leaves run unchanged and reaches the caller.
      presenter.onLoadComplete();
  }
}
