package com.ralnoro.android.presentation.section.tickets.details.factory;

/**
 * Routes errors to the presenter it was created for, through the presenter's own handler.
 */
final class ErrorReporter implements io.reactivex.functions.Consumer {
  private final TicketDetailsPresenter target;

  private ErrorReporter(TicketDetailsPresenter presenter) {
    this.target = presenter;
  }

  public static io.reactivex.functions.Consumer create(TicketDetailsPresenter presenter) {
    return new ErrorReporter(presenter);
  }

  @Override
  public void accept(Object error) {
    // The cast throws ClassCastException if anything other than a Throwable is delivered.
    TicketDetailsPresenter.access$2900(this.target, (Throwable) error);
  }
}
