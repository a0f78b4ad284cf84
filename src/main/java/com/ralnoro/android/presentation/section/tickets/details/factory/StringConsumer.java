package com.ralnoro.android.presentation.section.tickets.details.factory;

/**
 * Passes each emitted String to the presenter it was created for.
 */
final class StringConsumer implements io.reactivex.functions.Consumer {
  private final TicketDetailsPresenter target;

  private StringConsumer(TicketDetailsPresenter presenter) {
    this.target = presenter;
  }

  public static io.reactivex.functions.Consumer create(TicketDetailsPresenter presenter) {
    return new StringConsumer(presenter);
  }

  @Override
  public void accept(Object value) {
    // A value that is not a String fails the cast with ClassCastException.
    TicketDetailsPresenter.access$1900(this.target, (String) value);
  }
}
