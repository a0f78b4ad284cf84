/*
 * Shared error consumer that passes each throwable to the presenter's static onCustomFieldsError.
 */
package com.ralnoro.android.presentation.section.tickets.filters;

import io.reactivex.functions.Consumer;

final class LogErrorConsumer implements Consumer {
  private static final LogErrorConsumer INSTANCE = new LogErrorConsumer();

  private LogErrorConsumer() {
    super();
  }

  public static Consumer getInstance() {
    return INSTANCE;
  }

  @Override
  public void accept(Object object) throws Exception {
    // No presenter instance is needed, so the single shared INSTANCE serves every caller.
    TicketFiltersPresenter.onCustomFieldsError((Throwable) object);
  }
}
