/*
 * A stateless RxJava Consumer, shared as one instance, that forwards each error, cast to
 * Throwable, to the static TicketDetailsDependencies.onSaveFormError.
 */
package com.ralnoro.android.presentation.section.tickets.details.factory;

final class ThrowableLogger implements io.reactivex.functions.Consumer {
  private static final ThrowableLogger instance = new ThrowableLogger();

  private ThrowableLogger() {}

  public static io.reactivex.functions.Consumer getInstance() {
    return instance;
  }

  @Override
  public void accept(Object error) throws Exception {
    TicketDetailsDependencies.onSaveFormError((Throwable) error);
  }
}
