/*
 * RxJava error callback that forwards each received throwable to the presenter's
 * onCustomFieldsError.
 */
package com.ralnoro.android.presentation.section.tickets.filters;

import io.reactivex.functions.Consumer;

final class CustomFieldsErrorConsumer implements Consumer {
  private final TicketFiltersPresenter presenter;

  private CustomFieldsErrorConsumer(TicketFiltersPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(
      TicketFiltersPresenter presenter) {
    return new CustomFieldsErrorConsumer(presenter);
  }

  @Override
  public void accept(Object object) throws Exception {
      // The unchecked cast assumes only Throwables arrive. Anything the presenter throws
      // propagates, since accept is declared to throw Exception.
      presenter.onCustomFieldsError((Throwable) object);
  }
}
