/*
 * An RxJava Consumer that casts each received object to Throwable and passes it to onTicketError
 * on the MessagesPresenter given to create. A non-Throwable argument throws ClassCastException.
 */
package com.ralnoro.android.presentation.section.tickets.details.messages;

final class ErrorConsumer implements io.reactivex.functions.Consumer {
  private final MessagesPresenter target;

  private ErrorConsumer(MessagesPresenter presenter) {
    this.target = presenter;
  }

  public static io.reactivex.functions.Consumer create(MessagesPresenter presenter) {
    return new ErrorConsumer(presenter);
  }

  @Override
  public void accept(Object error) throws Exception {
    this.target.onTicketError((Throwable) error);
  }
}
