/*
 * Callable that returns whatever the presenter's getFilterItems produces each time call() runs.
 */
package com.ralnoro.android.presentation.section.tickets.filters;

import java.util.concurrent.Callable;

final class FilterItemsCallable implements Callable {
  private final TicketFiltersPresenter presenter;

  private FilterItemsCallable(TicketFiltersPresenter presenter) {
    this.presenter = presenter;
  }

  public static Callable create(TicketFiltersPresenter presenter) {
    return new FilterItemsCallable(presenter);
  }

  @Override()
  public Object call() {
    try {
      return presenter.getFilterItems();
    } catch (Throwable e) {
      // call() declares no checked exceptions, so rethrow is used to pass any throwable, checked
      // or not, through unchanged instead of wrapping it.
      throw rethrow(e);
    }
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
    // RuntimeException return type only exists so callers can write throw rethrow(e).
    throw (T) e;
  }
}
