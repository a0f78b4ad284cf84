/*
 * Lets filter sets be sorted through the standard Comparator interface by handing each comparison
 * to a static presenter method, so every sort shares one object.
 */
package com.ralnoro.android.presentation.section.tickets.filters;

import com.ralnoro.android.domain.entity.ticket.FilterSet;

import java.util.Comparator;

/**
 * Stateless singleton; ordering rules live in TicketFiltersPresenter.compareByDisplayOrder, and
 * non-FilterSet arguments fail the cast.
 */
final class FilterSetDisplayOrderComparator implements Comparator {
  private static final FilterSetDisplayOrderComparator INSTANCE = new FilterSetDisplayOrderComparator();

  private FilterSetDisplayOrderComparator() {
  }

  public static Comparator getInstance() {
    return INSTANCE;
  }

  @Override
  public int compare(Object object, Object object2) {
    // Returns that method's result unchanged, so the sign and any ties come from there.
    return TicketFiltersPresenter.compareByDisplayOrder((FilterSet) object, (FilterSet) object2);
  }
}
