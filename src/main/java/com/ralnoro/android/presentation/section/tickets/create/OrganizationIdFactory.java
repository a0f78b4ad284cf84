/*
 * Supplies the organization id for injection: each get call fetches the activity from its provider
 * and has the module read the id from it. The Integer is returned without a null check.
 */
package com.ralnoro.android.presentation.section.tickets.create;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizationIdFactory implements Factory<Integer> {
  private final CreateTicketModule module;
  private final Provider<CreateTicketActivity> activityProvider;

  @Override
  public Integer get() {
    return module.provideOrganizationId(activityProvider.get());
  }

  public OrganizationIdFactory(CreateTicketModule module,
      Provider<CreateTicketActivity> activityProvider) {
    assert module != null;
    this.module = module;
    // Assertions run only when enabled, so a null provider otherwise fails later, inside get.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static Factory<Integer> create(CreateTicketModule module,
      Provider<CreateTicketActivity> activityProvider) {
    return new OrganizationIdFactory(module, activityProvider);
  }
}
