/*
 * Creates a new CreateMessagePresenter on each get(). It pulls the availability check, send
 * action, settings repository and note flag from their providers and passes them in that order to
 * the module's provideCreateMessagePresenter. The result is checked for null before it is
 * returned. The static create method is a shortcut for the constructor, which stores the module
 * and the four providers.
 */
package com.ralnoro.android.presentation.section.tickets.message;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.loaders.MessageSendAction;
import com.ralnoro.android.domain.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the reply presenter from the module; each get() asks every provider again.
 */
public final class CreateMessagePresenterFactory implements Factory<CreateMessagePresenter> {
  private final CreateMessageModule module;
  private final Provider<Availability> availabilityProvider;
  private final Provider<MessageSendAction> sendActionProvider;
  private final Provider<SettingsRepository> settingsRepositoryProvider;
  private final Provider<Boolean> isNoteProvider;

  public CreateMessagePresenterFactory(CreateMessageModule module,
      Provider<Availability> availabilityProvider,
      Provider<MessageSendAction> sendActionProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Boolean> isNoteProvider) {
    // These asserts act only when assertions are enabled; otherwise a null argument is stored and
    // fails at the first get().
    assert module != null;
    this.module = module;
    assert availabilityProvider != null;
    this.availabilityProvider = availabilityProvider;
    assert sendActionProvider != null;
    this.sendActionProvider = sendActionProvider;
    assert settingsRepositoryProvider != null;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    assert isNoteProvider != null;
    this.isNoteProvider = isNoteProvider;
  }

  @Override
  public CreateMessagePresenter get() {
    // A null from the module throws a NullPointerException with this message instead of reaching
    // the caller. The Boolean from isNoteProvider is unboxed for the module, so a null flag would
    // throw before the presenter is built.
    return Preconditions.checkNotNull(
        module.provideCreateMessagePresenter(
            availabilityProvider.get(),
            sendActionProvider.get(),
            settingsRepositoryProvider.get(),
            isNoteProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateMessagePresenter> create(CreateMessageModule module,
      Provider<Availability> availabilityProvider,
      Provider<MessageSendAction> sendActionProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Boolean> isNoteProvider) {
    // Each call builds a separate factory, and no instance is shared.
    return new CreateMessagePresenterFactory(module, availabilityProvider, sendActionProvider,
        settingsRepositoryProvider, isNoteProvider);
  }
}
