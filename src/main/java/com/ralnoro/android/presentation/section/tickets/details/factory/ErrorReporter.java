/*
 * An RxJava Consumer that casts each received object to Throwable and passes it to
 * onFormSaveFailed on the TicketDetailsDependencies given to create. A non-Throwable argument
 * throws ClassCastException.
 */
package com.ralnoro.android.presentation.section.tickets.details.factory;

final class ErrorReporter implements io.reactivex.functions.Consumer {
  private final TicketDetailsDependencies target;

  private ErrorReporter(TicketDetailsDependencies presenter) {
    this.target = presenter;
  }

  public static io.reactivex.functions.Consumer create(TicketDetailsDependencies presenter) {
    return new ErrorReporter(presenter);
  }

  @Override
  public void accept(Object error) throws Exception {
    this.target.onFormSaveFailed((Throwable) error);
  }
}
