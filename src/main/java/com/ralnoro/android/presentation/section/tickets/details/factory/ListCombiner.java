/*
 * An RxJava Function3 that merges three emitted values into one result by casting each to a raw
 * List.
 */
package com.ralnoro.android.presentation.section.tickets.details.factory;

import java.util.List;

final class ListCombiner implements io.reactivex.functions.Function3 {
  private final TicketDetailsDependencies target;

  private ListCombiner(TicketDetailsDependencies presenter) {
    this.target = presenter;
  }

  public static io.reactivex.functions.Function3 create(TicketDetailsDependencies presenter) {
    return new ListCombiner(presenter);
  }

  @Override
  public Object apply(Object first, Object second, Object third) {
    // The arguments keep their order as first, second and third, and the result is whatever
    // buildFormFields returns.
    return this.target.buildFormFields((List) first, (List) second, (List) third);
  }
}
