/*
 * Stateless, shared Predicate that keeps an item only when HelpdeskInfoLoader.hasData accepts it,
 * meaning it is not the HelpdeskInfo.NO_INSTANCE marker; HelpdeskInfoLoader uses it to drop empty
 * results.
 */
package com.ralnoro.android.domain.helpdesk.load;

import com.ralnoro.android.domain.entity.settings.HelpdeskInfo;

import io.reactivex.functions.Predicate;

final class HelpdeskInfoFilter implements Predicate<HelpdeskInfo> {
  private static final Predicate<HelpdeskInfo> INSTANCE = new HelpdeskInfoFilter();

  private HelpdeskInfoFilter() {
  }

  public static Predicate<HelpdeskInfo> instance() {
    return INSTANCE;
  }

  @Override
  public boolean test(HelpdeskInfo helpdeskInfo) throws Exception {
    return HelpdeskInfoLoader.hasData(helpdeskInfo);
  }
}
