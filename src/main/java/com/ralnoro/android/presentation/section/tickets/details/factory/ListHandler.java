package com.ralnoro.android.presentation.section.tickets.details.factory;

import java.util.List;

/**
 * Passes a List result to the presenter it was created for.
 */
final class ListHandler implements io.reactivex.functions.Consumer {
  private final TicketDetailsPresenter target;

  private ListHandler(TicketDetailsPresenter presenter) {
    this.target = presenter;
  }

  public static io.reactivex.functions.Consumer create(TicketDetailsPresenter presenter) {
    return new ListHandler(presenter);
  }

  @Override
  public void accept(Object list) {
    // The list is passed on as a raw List, without checking its element type.
    TicketDetailsPresenter.access$2100(this.target, (List) list);
  }
}
