/*
 * An RxJava Consumer that casts each received object to Disposable and passes it to
 * onTicketLoading on the TicketDetailsDependencies given to create. A non-Disposable argument
 * throws ClassCastException.
 */
package com.ralnoro.android.presentation.section.tickets.details.factory;

final class ResultHandler implements io.reactivex.functions.Consumer {
  private final TicketDetailsDependencies target;

  private ResultHandler(TicketDetailsDependencies presenter) {
    this.target = presenter;
  }

  public static io.reactivex.functions.Consumer create(TicketDetailsDependencies presenter) {
    return new ResultHandler(presenter);
  }

  @Override
  public void accept(Object disposable) throws Exception {
    this.target.onTicketLoading((io.reactivex.disposables.Disposable) disposable);
  }
}
