/*
 * An RxJava Consumer that casts each emitted value to String and passes it to onLayoutLoaded on
 * the TicketDetailsDependencies given to create. Any other type throws ClassCastException.
 */
package com.ralnoro.android.presentation.section.tickets.details.factory;

final class StringConsumer implements io.reactivex.functions.Consumer {
  private final TicketDetailsDependencies target;

  private StringConsumer(TicketDetailsDependencies presenter) {
    this.target = presenter;
  }

  public static io.reactivex.functions.Consumer create(TicketDetailsDependencies presenter) {
    return new StringConsumer(presenter);
  }

  @Override
  public void accept(Object value) throws Exception {
    this.target.onLayoutLoaded((String) value);
  }
}
