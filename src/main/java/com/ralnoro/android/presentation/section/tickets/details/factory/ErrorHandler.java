/*
 * An RxJava Consumer that casts each received object to Throwable and passes it to onSaveError on
 * the bound TicketDetailsDependencies. A non-Throwable argument fails the cast with
 * ClassCastException.
 */
package com.ralnoro.android.presentation.section.tickets.details.factory;

final class ErrorHandler implements io.reactivex.functions.Consumer {
  private final TicketDetailsDependencies target;

  private ErrorHandler(TicketDetailsDependencies presenter) {
    this.target = presenter;
  }

  public static io.reactivex.functions.Consumer create(TicketDetailsDependencies presenter) {
    return new ErrorHandler(presenter);
  }

  @Override
  public void accept(Object error) throws Exception {
    this.target.onSaveError((Throwable) error);
  }
}
