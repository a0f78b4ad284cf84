/*
 * RxJava consumer that hands each emitted List to the presenter's onFilterSetsLoaded.
 */
package com.ralnoro.android.presentation.section.tickets.filters;

import java.util.List;

import io.reactivex.functions.Consumer;

final class FilterSetsLoadedConsumer implements Consumer {
  private final TicketFiltersPresenter presenter;

  private FilterSetsLoadedConsumer(TicketFiltersPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(TicketFiltersPresenter presenter) {
    return new FilterSetsLoadedConsumer(presenter);
  }

  @Override()
  public void accept(Object object) {
    try {
      // The raw cast to List is unchecked, so an element of the wrong type fails only later, where
      // that element is read.
      presenter.onFilterSetsLoaded((List)object);
    } catch (Throwable e) {
      // Any throwable from the presenter, checked or not, leaves accept unchanged instead of being
      // wrapped.
      throw rethrow(e);
    }
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
    throw (T) e;
  }
}
