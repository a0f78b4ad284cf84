/*
 * An RxJava Consumer that casts each received object to Disposable and passes it to onLoadStarted
 * on the MessagesPresenter given to create. Any other type throws ClassCastException.
 */
package com.ralnoro.android.presentation.section.tickets.details.messages;

final class DisposableConsumer implements io.reactivex.functions.Consumer {
  private final MessagesPresenter target;

  private DisposableConsumer(MessagesPresenter presenter) {
    this.target = presenter;
  }

  public static io.reactivex.functions.Consumer create(MessagesPresenter presenter) {
    return new DisposableConsumer(presenter);
  }

  @Override
  public void accept(Object disposable) throws Exception {
    this.target.onLoadStarted((io.reactivex.disposables.Disposable) disposable);
  }
}
