/*
 * Gives the presenter the Disposable of a subscription as it starts, through onUpdateStarted, so
 * the presenter receives the subscription handle when an update begins.
 */
package com.ralnoro.android.presentation.section.profile.actions;

import io.reactivex.functions.Consumer;

final class SubscriptionConsumer implements Consumer<io.reactivex.disposables.Disposable> {
  private final OrganizationDetailsPresenter module;

  private SubscriptionConsumer(OrganizationDetailsPresenter module) {
    this.module = module;
  }

  public static Consumer<io.reactivex.disposables.Disposable> create(OrganizationDetailsPresenter module) {
    return new SubscriptionConsumer(module);
  }

  @Override
  public void accept(io.reactivex.disposables.Disposable t) throws Exception {
    module.onUpdateStarted(t);
  }
}
