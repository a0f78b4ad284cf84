/*
 * Supplies the preset person id for injection: each get call fetches the activity from its
 * provider and lets the module read the id from it. The Integer is returned without a null check.
 */
package com.ralnoro.android.presentation.section.tickets.create;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PredefinedPersonIdFactory implements Factory<Integer> {
  private final CreateTicketModule module;
  private final Provider<CreateTicketActivity> activityProvider;

  @Override
  public Integer get() {
    // Nothing is cached, so a later get call reflects whatever the activity returns at that
    // moment.
    return module.providePredefinedPersonId(activityProvider.get());
  }

  public PredefinedPersonIdFactory(CreateTicketModule module,
      Provider<CreateTicketActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static Factory<Integer> create(CreateTicketModule module,
      Provider<CreateTicketActivity> activityProvider) {
    return new PredefinedPersonIdFactory(module, activityProvider);
  }
}
