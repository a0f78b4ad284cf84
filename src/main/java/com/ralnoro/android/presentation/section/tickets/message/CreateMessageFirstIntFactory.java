/*
 * Supplies the language id as an Integer. Each get() fetches the activity from its provider and
 * hands it to the module's provideLanguageId, which returns the activity's getLanguageId result
 * unchanged.
 */
package com.ralnoro.android.presentation.section.tickets.message;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Reads the reply's language id from the activity, -1 when the ticket has none.
 */
public final class CreateMessageFirstIntFactory implements Factory<Integer> {
  private final CreateMessageModule module;
  private final Provider<CreateMessageActivity> activityProvider;

  public CreateMessageFirstIntFactory(CreateMessageModule module,
      Provider<CreateMessageActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public Integer get() {
    // The primitive int is boxed here, and nothing is cached, so a later get() reflects the
    // activity's value at that time.
    return module.provideLanguageId(activityProvider.get());
  }

  public static Factory<Integer> create(CreateMessageModule module,
      Provider<CreateMessageActivity> activityProvider) {
    return new CreateMessageFirstIntFactory(module, activityProvider);
  }
}
