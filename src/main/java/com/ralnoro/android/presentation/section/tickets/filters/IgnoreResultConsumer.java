/*
 * Shared, stateless RxJava consumer that passes each emitted List to the presenter's static
 * ignoreResult.
 */
package com.ralnoro.android.presentation.section.tickets.filters;

import java.util.List;

import io.reactivex.functions.Consumer;

final class IgnoreResultConsumer implements Consumer {
  /**
   * One instance can serve every subscriber, because the consumer keeps no state and calls only a
   * static method.
   */
  private static final IgnoreResultConsumer INSTANCE = new IgnoreResultConsumer();

  private IgnoreResultConsumer() {
  }

  public static Consumer getInstance() {
    return INSTANCE;
  }

  @Override
  public void accept(Object object) {
    try {
      TicketFiltersPresenter.ignoreResult((List) object);
    } catch (Throwable e) {
      // Throwables pass through unchanged, as in the other consumers.
      throw rethrow(e);
    }
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
    throw (T) e;
  }
}
