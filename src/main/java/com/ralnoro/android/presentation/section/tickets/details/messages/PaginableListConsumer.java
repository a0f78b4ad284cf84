/*
 * An RxJava Consumer that casts each emitted object to a raw PaginableList and passes it to
 * onMessagesLoaded on the MessagesPresenter given to create. A value of any other type throws
 * ClassCastException.
 */
package com.ralnoro.android.presentation.section.tickets.details.messages;

import com.ralnoro.android.domain.entity.PaginableList;

final class PaginableListConsumer implements io.reactivex.functions.Consumer {
  private final MessagesPresenter target;

  private PaginableListConsumer(MessagesPresenter presenter) {
    this.target = presenter;
  }

  public static io.reactivex.functions.Consumer create(MessagesPresenter presenter) {
    return new PaginableListConsumer(presenter);
  }

  @Override
  public void accept(Object list) throws Exception {
    this.target.onMessagesLoaded((PaginableList) list);
  }
}
