/*
 * RxJava consumer that passes each emitted List straight to the presenter's setFilterSets.
 */
package com.ralnoro.android.presentation.section.tickets.filters;

import java.util.List;

import io.reactivex.functions.Consumer;

final class FilterSetsUpdateConsumer implements Consumer {
  private final TicketFiltersPresenter presenter;

  private FilterSetsUpdateConsumer(TicketFiltersPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(TicketFiltersPresenter presenter) {
    return new FilterSetsUpdateConsumer(presenter);
  }

  @Override()
  public void accept(Object object) {
    try {
      // The raw cast only checks that the value is a List. Its element types are not checked here.
      presenter.setFilterSets((List)object);
    } catch (Throwable e) {
      // Throwables from setFilterSets propagate unchanged, checked ones included.
      throw rethrow(e);
    }
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
    throw (T) e;
  }
}
