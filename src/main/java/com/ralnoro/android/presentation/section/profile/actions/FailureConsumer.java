/*
 * Passes each Throwable it is handed straight to the presenter's onCustomFieldsError, so an RxJava
 * stream can route custom-field failures through a Consumer instance.
 */
package com.ralnoro.android.presentation.section.profile.actions;

import io.reactivex.functions.Consumer;

final class FailureConsumer implements Consumer<Throwable> {
  private final OrganizationDetailsPresenter module;

  private FailureConsumer(OrganizationDetailsPresenter module) {
    this.module = module;
  }

  public static Consumer<Throwable> create(OrganizationDetailsPresenter module) {
    return new FailureConsumer(module);
  }

  @Override
  public void accept(Throwable t) throws Exception {
    module.onCustomFieldsError(t);
  }
}
