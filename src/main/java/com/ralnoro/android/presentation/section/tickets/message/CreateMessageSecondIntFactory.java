/*
 * Supplies the ticket id as an Integer: each get() takes the current activity from its provider
 * and passes it to the module's provideTicketId, so nothing is cached here.
 */
package com.ralnoro.android.presentation.section.tickets.message;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Reads the id of the ticket the activity writes to.
 */
public final class CreateMessageSecondIntFactory implements Factory<Integer> {
  private final CreateMessageModule module;
  private final Provider<CreateMessageActivity> activityProvider;

  public CreateMessageSecondIntFactory(CreateMessageModule module,
      Provider<CreateMessageActivity> activityProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument surfaces
    // later, at get().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public Integer get() {
    return module.provideTicketId(activityProvider.get());
  }

  public static Factory<Integer> create(CreateMessageModule module,
      Provider<CreateMessageActivity> activityProvider) {
    return new CreateMessageSecondIntFactory(module, activityProvider);
  }
}
