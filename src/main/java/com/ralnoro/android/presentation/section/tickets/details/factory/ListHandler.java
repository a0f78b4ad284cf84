/*
 * An RxJava Consumer that casts each emitted object to a raw List and forwards it to
 * onCustomFieldsLoaded on the TicketDetailsDependencies given to create. A non-List value throws
 * ClassCastException.
 */
package com.ralnoro.android.presentation.section.tickets.details.factory;

import java.util.List;

final class ListHandler implements io.reactivex.functions.Consumer {
  private final TicketDetailsDependencies target;

  private ListHandler(TicketDetailsDependencies presenter) {
    this.target = presenter;
  }

  public static io.reactivex.functions.Consumer create(TicketDetailsDependencies presenter) {
    return new ListHandler(presenter);
  }

  @Override
  public void accept(Object list) throws Exception {
    this.target.onCustomFieldsLoaded((List) list);
  }
}
