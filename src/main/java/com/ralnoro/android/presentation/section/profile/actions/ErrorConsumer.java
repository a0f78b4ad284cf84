/*
 * Forwards each error it receives to the presenter's onUpdateError, so an RxJava subscription can
 * report a failed update through a reusable Consumer object.
 */
package com.ralnoro.android.presentation.section.profile.actions;

import io.reactivex.functions.Consumer;

final class ErrorConsumer implements Consumer<Throwable> {
  private final OrganizationDetailsPresenter module;

  private ErrorConsumer(OrganizationDetailsPresenter module) {
    this.module = module;
  }

  public static Consumer<Throwable> create(OrganizationDetailsPresenter module) {
    return new ErrorConsumer(module);
  }

  @Override
  public void accept(Throwable t) throws Exception {
    module.onUpdateError(t);
  }
}
