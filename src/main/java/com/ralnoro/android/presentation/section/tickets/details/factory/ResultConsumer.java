package com.ralnoro.android.presentation.section.tickets.details.factory;

/**
 * Hands the Disposable of a new subscription to the presenter, so that the presenter can cancel
 * the work later.
 */
final class ResultConsumer implements io.reactivex.functions.Consumer {
  private final TicketDetailsPresenter target;

  private ResultConsumer(TicketDetailsPresenter presenter) {
    this.target = presenter;
  }

  public static io.reactivex.functions.Consumer create(TicketDetailsPresenter presenter) {
    return new ResultConsumer(presenter);
  }

  @Override
  public void accept(Object disposable) {
    // Called when the subscription starts, before any item arrives.
    TicketDetailsPresenter.access$2300(this.target, (io.reactivex.disposables.Disposable) disposable);
  }
}
