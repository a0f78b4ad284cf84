/*
 * A stateless RxJava Consumer, shared as one instance, that forwards each error, cast to
 * Throwable, to the static TicketDetailsDependencies.onCustomFieldsError.
 */
package com.ralnoro.android.presentation.section.tickets.details.factory;

final class LoadErrorConsumer implements io.reactivex.functions.Consumer {
  private static final LoadErrorConsumer instance = new LoadErrorConsumer();

  private LoadErrorConsumer() {}

  public static io.reactivex.functions.Consumer getInstance() {
    return instance;
  }

  @Override
  public void accept(Object error) throws Exception {
    TicketDetailsDependencies.onCustomFieldsError((Throwable) error);
  }
}
