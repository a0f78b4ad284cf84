/*
 * RxJava consumer that casts each received value to Disposable and passes it to the presenter's
 * onLoadStarted.
 */
package com.ralnoro.android.presentation.section.tickets.filters;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class LoadStartedConsumer implements Consumer {
  private final TicketFiltersPresenter presenter;

  private LoadStartedConsumer(TicketFiltersPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(
      TicketFiltersPresenter presenter) {
    return new LoadStartedConsumer(presenter);
  }

  @Override
  public void accept(Object object) throws Exception {
      // A value that is not a Disposable throws ClassCastException here, before the presenter is
      // reached.
      presenter.onLoadStarted((Disposable) object);
  }
}
