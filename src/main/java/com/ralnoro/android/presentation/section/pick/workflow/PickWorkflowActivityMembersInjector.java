/*
 * Assigns the activity's presenter field from a provider, asking the provider for a presenter on
 * each injectMembers call; a null activity is rejected with a NullPointerException before the
 * provider is touched.
 */
package com.ralnoro.android.presentation.section.pick.workflow;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PickWorkflowActivityMembersInjector implements MembersInjector<PickWorkflowActivity> {
  private final Provider<PickWorkflowPresenter> presenterProvider;

  public PickWorkflowActivityMembersInjector(Provider<PickWorkflowPresenter> presenterProvider) {
    // The assert only takes effect when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PickWorkflowActivity> create(Provider<PickWorkflowPresenter> presenterProvider) {
    return new PickWorkflowActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PickWorkflowActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      instance.presenter = presenterProvider.get();
  }
}
