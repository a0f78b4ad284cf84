/*
 * An RxJava Consumer that casts each received object to Throwable and hands it to
 * onTicketLoadError on the TicketDetailsDependencies given to create. A non-Throwable argument
 * throws ClassCastException.
 */
package com.ralnoro.android.presentation.section.tickets.details.factory;

final class FailureHandler implements io.reactivex.functions.Consumer {
  private final TicketDetailsDependencies target;

  private FailureHandler(TicketDetailsDependencies presenter) {
    this.target = presenter;
  }

  public static io.reactivex.functions.Consumer create(TicketDetailsDependencies presenter) {
    return new FailureHandler(presenter);
  }

  @Override
  public void accept(Object error) throws Exception {
    this.target.onTicketLoadError((Throwable) error);
  }
}
