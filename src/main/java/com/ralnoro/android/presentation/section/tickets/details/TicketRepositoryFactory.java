/*
 * A Dagger Factory for FullTicketLoader that hands construction to
 * TicketDetailsModule.provideTicketLoadUseCase, feeding it the syncer, loader, repository and
 * pager from four providers. Nothing is resolved when the factory is built; each get call asks
 * every provider again and builds a new loader.
 */
package com.ralnoro.android.presentation.section.tickets.details;

import com.ralnoro.android.domain.repository.TicketPager;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.loaders.FullTicketLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TicketRepositoryFactory implements Factory<FullTicketLoader> {
  private final TicketDetailsModule module;

  private final Provider<Syncer> syncerProvider;

  private final Provider<Loader> loaderProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<TicketPager> ticketPagerProvider;

  public TicketRepositoryFactory(TicketDetailsModule module,
      Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<TicketPager> ticketPagerProvider) {
    // Enforced only when assertions are enabled. Otherwise a null here shows up as a
    // NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert syncerProvider != null;
    this.syncerProvider = syncerProvider;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert ticketRepositoryProvider != null;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    assert ticketPagerProvider != null;
    this.ticketPagerProvider = ticketPagerProvider;
  }

  /**
   * Arguments are fetched left to right in the module method's parameter order. A null return from
   * the module throws NullPointerException with the message shown.
   */
  @Override 
  public FullTicketLoader get() {    return Preconditions.checkNotNull(
        module.provideTicketLoadUseCase(syncerProvider.get(), loaderProvider.get(), ticketRepositoryProvider.get(), ticketPagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method"); 
  }

  /**
   * Same as calling the constructor; it is typed as Factory so callers depend only on the
   * interface.
   */
  public static Factory<FullTicketLoader> create(TicketDetailsModule module,
      Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<TicketPager> ticketPagerProvider) {
    return new TicketRepositoryFactory(module, syncerProvider, loaderProvider, ticketRepositoryProvider, ticketPagerProvider);
  }

}
