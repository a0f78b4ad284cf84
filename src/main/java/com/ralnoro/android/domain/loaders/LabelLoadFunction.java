/*
 * RxJava Function for LabelLoader's disk-if-exists mode. flatMap passes it the stored label list,
 * and resolveLabels returns that list if it is non-empty, otherwise the running or new cloud
 * request, using the timeout captured here.
 */
package com.ralnoro.android.domain.loaders;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

final class LabelLoadFunction implements Function {

  private final LabelLoader loader;
  private final long timeout;
  private final TimeUnit timeUnit;

  private LabelLoadFunction(LabelLoader loader, long timeout, TimeUnit timeUnit) {
    this.loader = loader;
    this.timeout = timeout;
    this.timeUnit = timeUnit;
  }

  public static Function create(LabelLoader loader, long timeout, TimeUnit timeUnit) {
    return new LabelLoadFunction(loader, timeout, timeUnit);
  }

  @Override
  public Object apply(Object o) throws Exception {
    return loader.resolveLabels(timeout, timeUnit, (List) o);
  }
}
