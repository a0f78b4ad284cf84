/*
 * Stateless, shared Consumer that forwards each HelpdeskInfo to HelpdeskInfoLoader.logDiskHit; the
 * private constructor leaves instance() as the only way to obtain it.
 */
package com.ralnoro.android.domain.helpdesk.load;

import com.ralnoro.android.domain.entity.settings.HelpdeskInfo;

import io.reactivex.functions.Consumer;

final class DiskHitLogger implements Consumer<HelpdeskInfo> {
  private static final Consumer<HelpdeskInfo> INSTANCE = new DiskHitLogger();

  private DiskHitLogger() {
  }

  public static Consumer<HelpdeskInfo> instance() {
    return INSTANCE;
  }

  @Override
  public void accept(HelpdeskInfo helpdeskInfo) throws Exception {
    HelpdeskInfoLoader.logDiskHit(helpdeskInfo);
  }
}
