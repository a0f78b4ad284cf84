/*
 * Dagger factory for ApplyMacroUseCase. Each get draws a Syncer, a Loader and an
 * AttachmentRepository from its providers and passes them to TicketsModule.provideTicketsUseCase,
 * failing with a NullPointerException if the module returns null. No instance is cached here, so
 * every call yields a new use case.
 */
package com.ralnoro.android.presentation.section.tickets;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.AttachmentRepository;
import com.ralnoro.android.domain.helpdesk.request.ApplyMacroUseCase;

public final class TicketsUseCaseFactory implements dagger.internal.Factory<ApplyMacroUseCase> {
  private final TicketsModule module;
  /**
   * bookProvider supplies the Syncer passed as remote, catalogProvider the Loader passed as local,
   * and settingsProvider the AttachmentRepository.
   */
  private final javax.inject.Provider<Syncer> bookProvider;
  private final javax.inject.Provider<Loader> catalogProvider;
  private final javax.inject.Provider<AttachmentRepository> settingsProvider;

  public TicketsUseCaseFactory(
      TicketsModule module,
      javax.inject.Provider<Syncer> bookProvider,
      javax.inject.Provider<Loader> catalogProvider,
      javax.inject.Provider<AttachmentRepository> settingsProvider) {
    assert module != null;
    this.module = module;
    assert bookProvider != null;
    this.bookProvider = bookProvider;
    assert catalogProvider != null;
    this.catalogProvider = catalogProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ApplyMacroUseCase get() {
    return provideTicketsUseCase();
  }

  public ApplyMacroUseCase provideTicketsUseCase() {
    // The providers are called left to right, Syncer first, before the module builds the use case.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideTicketsUseCase(
            bookProvider.get(),
            catalogProvider.get(),
            settingsProvider.get()
        ), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; it returns a new factory on each call.
   */
  public static dagger.internal.Factory<ApplyMacroUseCase> create(
      TicketsModule module,
      javax.inject.Provider<Syncer> bookProvider,
      javax.inject.Provider<Loader> catalogProvider,
      javax.inject.Provider<AttachmentRepository> settingsProvider) {
    return new TicketsUseCaseFactory(
        module,
        bookProvider,
        catalogProvider,
        settingsProvider);
  }
}
