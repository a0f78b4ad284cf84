/*
 * An RxJava Consumer that casts each received object to Throwable and passes it to onMessagesError
 * on the MessagesPresenter given to create. A non-Throwable argument throws ClassCastException.
 */
package com.ralnoro.android.presentation.section.tickets.details.messages;

final class LoadErrorConsumer implements io.reactivex.functions.Consumer {
  private final MessagesPresenter target;

  private LoadErrorConsumer(MessagesPresenter presenter) {
    this.target = presenter;
  }

  public static io.reactivex.functions.Consumer create(MessagesPresenter presenter) {
    return new LoadErrorConsumer(presenter);
  }

  @Override
  public void accept(Object error) throws Exception {
    this.target.onMessagesError((Throwable) error);
  }
}
