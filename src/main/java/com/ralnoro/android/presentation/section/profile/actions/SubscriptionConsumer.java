package com.ralnoro.android.presentation.section.profile.actions;

import io.a.d.Consumer;

/**
 * Hands the subscription handle to the presenter when an update begins, so it can track it.
 */
final class SubscriptionConsumer implements Consumer<io.a.b.b_2> {
  private final OrganizationDetailsPresenter module;

  private SubscriptionConsumer(OrganizationDetailsPresenter module) {
    this.module = module;
  }

  public static Consumer<io.a.b.b_2> create(OrganizationDetailsPresenter module) {
    return new SubscriptionConsumer(module);
  }

  @Override
  public void accept(io.a.b.b_2 t) {
    module.onUpdateStarted(t);
  }
}
