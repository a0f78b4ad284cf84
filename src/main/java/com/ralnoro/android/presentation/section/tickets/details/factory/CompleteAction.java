package com.ralnoro.android.presentation.section.tickets.details.factory;

/**
 * RxJava Action that calls the presenter's completion handler for a save.
 */
final class CompleteAction implements io.reactivex.functions.Action {
  private final TicketDetailsPresenter target;

  private CompleteAction(TicketDetailsPresenter presenter) {
    this.target = presenter;
  }

  public static io.reactivex.functions.Action create(TicketDetailsPresenter presenter) {
    return new CompleteAction(presenter);
  }

  @Override
  public void run() throws Exception {
    // Runs only on normal completion, never after an error.
    this.target.onSaveComplete();
  }
}
