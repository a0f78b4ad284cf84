/*
 * RxJava error consumer that forwards each throwable to the presenter's onLoadError.
 */
package com.ralnoro.android.presentation.section.tickets.filters;

import io.reactivex.functions.Consumer;

final class LoadErrorConsumer implements Consumer {
  private final TicketFiltersPresenter presenter;

  private LoadErrorConsumer(TicketFiltersPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(
      TicketFiltersPresenter presenter) {
    return new LoadErrorConsumer(presenter);
  }

  @Override
  public void accept(Object object) {
      // This accept declares no checked exceptions, unlike the one in CustomFieldsErrorConsumer,
      // so only unchecked exceptions can escape from here.
      presenter.onLoadError((Throwable) object);
  }
}
