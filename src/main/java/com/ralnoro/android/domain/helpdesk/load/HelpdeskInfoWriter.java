/*
 * Consumer bound to one HelpdeskInfoLoader that passes each HelpdeskInfo to its writeToDisk. of()
 * makes a new instance per call, and a failing write propagates, ending an RxJava stream with an
 * error.
 */
package com.ralnoro.android.domain.helpdesk.load;

import com.ralnoro.android.domain.entity.settings.HelpdeskInfo;

import io.reactivex.functions.Consumer;

final class HelpdeskInfoWriter implements Consumer<HelpdeskInfo> {
  private final HelpdeskInfoLoader loader;

  private HelpdeskInfoWriter(HelpdeskInfoLoader loader) {
    this.loader = loader;
  }

  public static Consumer<HelpdeskInfo> of(HelpdeskInfoLoader loader) {
    return new HelpdeskInfoWriter(loader);
  }

  @Override
  public void accept(HelpdeskInfo helpdeskInfo)
      throws Exception {
    loader.writeToDisk(helpdeskInfo);
  }
}
