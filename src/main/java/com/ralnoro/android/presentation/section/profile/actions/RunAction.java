/*
 * Wraps the presenter's onUpdateSuccess in an RxJava Action, so the presenter is notified each
 * time run is invoked.
 */
package com.ralnoro.android.presentation.section.profile.actions;

import io.reactivex.functions.Action;

final class RunAction implements Action {
  private final OrganizationDetailsPresenter module;

  private RunAction(OrganizationDetailsPresenter module) {
    this.module = module;
  }

  public static Action create(OrganizationDetailsPresenter module) {
    return new RunAction(module);
  }

  @Override
  public void run() throws Exception {
    module.onUpdateSuccess();
  }
}
