/*
 * Fills the presenter field of a CreateTicketActivity from a provider. Each injectMembers call
 * asks the provider again, so the activity gets whatever instance the provider hands out at that
 * moment.
 */
package com.ralnoro.android.presentation.section.tickets.create;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateTicketActivityMembersInjector implements MembersInjector<CreateTicketActivity> {
  private final Provider<CreateTicketPresenter> presenterProvider;

  public CreateTicketActivityMembersInjector(Provider<CreateTicketPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateTicketActivity> create(
      Provider<CreateTicketPresenter> presenterProvider) {
    return new CreateTicketActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateTicketActivity instance) {
    // A null activity fails at once with a NullPointerException, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so presenter must stay non-private and visible to this
    // package.
    instance.presenter = presenterProvider.get();
  }
}
