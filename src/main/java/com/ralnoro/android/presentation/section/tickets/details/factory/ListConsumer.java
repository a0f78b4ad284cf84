/*
 * An RxJava Consumer that casts each emitted object to a raw List and passes it to onStarsLoaded
 * on the TicketDetailsDependencies given to create. A non-List value throws ClassCastException.
 */
package com.ralnoro.android.presentation.section.tickets.details.factory;

import java.util.List;

final class ListConsumer implements io.reactivex.functions.Consumer {
  private final TicketDetailsDependencies target;

  private ListConsumer(TicketDetailsDependencies presenter) {
    this.target = presenter;
  }

  public static io.reactivex.functions.Consumer create(TicketDetailsDependencies presenter) {
    return new ListConsumer(presenter);
  }

  @Override
  public void accept(Object list) throws Exception {
    this.target.onStarsLoaded((List) list);
  }
}
