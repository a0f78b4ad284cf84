package com.ralnoro.android.presentation.section.tickets.details.factory;

/**
 * Hands the Disposable of a new subscription to the presenter, so that the presenter can cancel
 * the work later.
 */
final class ResultHandler implements io.reactivex.functions.Consumer {
  private final TicketDetailsPresenter target;

  private ResultHandler(TicketDetailsPresenter presenter) {
    this.target = presenter;
  }

  public static io.reactivex.functions.Consumer create(TicketDetailsPresenter presenter) {
    return new ResultHandler(presenter);
  }

  @Override
  public void accept(Object disposable) {
    // Called when the subscription starts, before any item or error arrives.
    TicketDetailsPresenter.access$1700(this.target, (io.reactivex.disposables.Disposable) disposable);
  }
}
