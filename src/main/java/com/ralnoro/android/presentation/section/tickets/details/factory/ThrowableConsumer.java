/*
 * A stateless RxJava Consumer, shared as one instance, that forwards each error, cast to
 * Throwable, to the static TicketDetailsDependencies.onStarsError.
 */
package com.ralnoro.android.presentation.section.tickets.details.factory;

final class ThrowableConsumer implements io.reactivex.functions.Consumer {
  private static final ThrowableConsumer instance = new ThrowableConsumer();

  private ThrowableConsumer() {}

  public static io.reactivex.functions.Consumer getInstance() {
    return instance;
  }

  @Override
  public void accept(Object error) throws Exception {
    TicketDetailsDependencies.onStarsError((Throwable) error);
  }
}
