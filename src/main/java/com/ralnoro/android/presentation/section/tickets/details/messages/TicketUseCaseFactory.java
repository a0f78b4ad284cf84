/*
 * A Dagger Factory that builds a FullMessageFetcher each time get or provideTicketUseCase is
 * called. It pulls a Syncer, a Loader and a TicketRepository from stored Providers and passes them
 * to TicketDetailsModule.provideTicketUseCase. The provider field names do not match the types
 * they supply.
 */
package com.ralnoro.android.presentation.section.tickets.details.messages;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.domain.loaders.FullMessageFetcher;

public final class TicketUseCaseFactory
    implements dagger.internal.Factory {
  private final TicketDetailsModule module;

  /**
   * Supplies the Syncer argument.
   */
  private final javax.inject.Provider<Syncer> ticketRepositoryProvider;

  /**
   * Supplies the Loader argument.
   */
  private final javax.inject.Provider<Loader> dispatcherProvider;

  /**
   * Supplies the TicketRepository argument.
   */
  private final javax.inject.Provider<TicketRepository> schedulerProvider;

  @Override
  public Object get() {
    return provideTicketUseCase();
  }

  public TicketUseCaseFactory(TicketDetailsModule module,
      javax.inject.Provider<Syncer> ticketRepositoryProvider,
      javax.inject.Provider<Loader> dispatcherProvider,
      javax.inject.Provider<TicketRepository> schedulerProvider) {
    // Null checks apply only with JVM assertions enabled.
    assert module != null;
    this.module = module;
    assert ticketRepositoryProvider != null;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    assert dispatcherProvider != null;
    this.dispatcherProvider = dispatcherProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Reads each Provider afresh on every call, so a new fetcher is built each time. A null from the
   * module raises a NullPointerException with the given message.
   */
  public FullMessageFetcher provideTicketUseCase() { 
    return dagger.internal.Preconditions.checkNotNull(
    module.provideTicketUseCase(ticketRepositoryProvider
        .get(), dispatcherProvider
        .get(), schedulerProvider
        .get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static shortcut that returns a new factory with the same arguments as the constructor.
   */
  public static dagger.internal.Factory<FullMessageFetcher> create(
      TicketDetailsModule module,
      javax.inject.Provider<Syncer> ticketRepositoryProvider,
      javax.inject.Provider<Loader> dispatcherProvider,
      javax.inject.Provider<TicketRepository> schedulerProvider) {
    return new TicketUseCaseFactory(module, ticketRepositoryProvider, dispatcherProvider, schedulerProvider);
  }
}
