/*
 * An RxJava Consumer that takes a Disposable and passes it to cacheLayoutScript on the
 * TicketDetailsDependencies given to create. Any other argument type throws ClassCastException at
 * the cast.
 */
package com.ralnoro.android.presentation.section.tickets.details.factory;

final class ResultConsumer implements io.reactivex.functions.Consumer {
  private final TicketDetailsDependencies target;

  private ResultConsumer(TicketDetailsDependencies presenter) {
    this.target = presenter;
  }

  public static io.reactivex.functions.Consumer create(TicketDetailsDependencies presenter) {
    return new ResultConsumer(presenter);
  }

  @Override
  public void accept(Object disposable) throws Exception {
    this.target.cacheLayoutScript((io.reactivex.disposables.Disposable) disposable);
  }
}
