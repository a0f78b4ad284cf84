/*
 * Supplies the note flag on demand. Each get() asks the provider for the activity and passes it to
 * the module's provideIsNote, so the value is read anew every time rather than cached.
 */
package com.ralnoro.android.presentation.section.tickets.message;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Reads whether the activity writes an agent note rather than a reply.
 */
public final class CreateMessageBooleanFactory implements Factory<Boolean> {
  private final CreateMessageModule module;
  private final Provider<CreateMessageActivity> activityProvider;

  public CreateMessageBooleanFactory(CreateMessageModule module,
      Provider<CreateMessageActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    // The module's primitive boolean is boxed here, and a null activity would fail inside the
    // module at isNote().
    return module.provideIsNote(activityProvider.get());
  }

  public static Factory<Boolean> create(CreateMessageModule module,
      Provider<CreateMessageActivity> activityProvider) {
    return new CreateMessageBooleanFactory(module, activityProvider);
  }
}
