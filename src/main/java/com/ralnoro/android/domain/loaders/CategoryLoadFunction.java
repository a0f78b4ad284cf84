/*
 * Wraps TicketCategoryLoader.resolveCategories as an RxJava Function for flatMap, so a category
 * list read from disk becomes either that same list or a cloud request, using the timeout and unit
 * fixed when the function is created.
 */
package com.ralnoro.android.domain.loaders;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

final class CategoryLoadFunction implements Function {

  private final TicketCategoryLoader loader;
  private final long timeout;
  private final TimeUnit timeUnit;

  private CategoryLoadFunction(TicketCategoryLoader loader, long timeout, TimeUnit timeUnit) {
    this.loader = loader;
    this.timeout = timeout;
    this.timeUnit = timeUnit;
  }

  public static Function create(TicketCategoryLoader loader, long timeout, TimeUnit timeUnit) {
    return new CategoryLoadFunction(loader, timeout, timeUnit);
  }

  @Override
  public Object apply(Object o) throws Exception {
    // The upstream value must be a List, or the cast throws a ClassCastException.
    return loader.resolveCategories(timeout, timeUnit, (List) o);
  }
}
