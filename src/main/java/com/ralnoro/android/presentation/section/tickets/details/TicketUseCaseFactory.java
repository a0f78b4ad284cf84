/*
 * A Dagger Factory for TicketLoader that hands construction to
 * TicketDetailsModule.provideTicketUpdateUseCase, feeding it the syncer, loader, key-value store,
 * repository and pager from five providers. Nothing is resolved when the factory is built; each
 * get call asks every provider again and builds a new TicketLoader.
 */
package com.ralnoro.android.presentation.section.tickets.details;

import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.repository.TicketPager;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.loaders.TicketLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TicketUseCaseFactory implements Factory<TicketLoader> {
  private final TicketDetailsModule module;

  private final Provider<Syncer> syncerProvider;

  private final Provider<Loader> loaderProvider;

  /**
   * Supplies the module method's third parameter, where TicketReplyUseCaseFactory passes
   * AppPreferences instead.
   */
  private final Provider<KeyValueStore> keyValueStoreProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<TicketPager> ticketPagerProvider;

  public TicketUseCaseFactory(TicketDetailsModule module,
      Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider,
      Provider<KeyValueStore> keyValueStoreProvider,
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
    assert keyValueStoreProvider != null;
    this.keyValueStoreProvider = keyValueStoreProvider;
    assert ticketRepositoryProvider != null;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    assert ticketPagerProvider != null;
    this.ticketPagerProvider = ticketPagerProvider;
  }

  /**
   * Arguments are fetched left to right in the order provideTicketUpdateUseCase declares them. A
   * null return from the module throws NullPointerException with the message shown.
   */
  @Override 
  public TicketLoader get() {    return Preconditions.checkNotNull(
        module.provideTicketUpdateUseCase(syncerProvider.get(), loaderProvider.get(), keyValueStoreProvider.get(), ticketRepositoryProvider.get(), ticketPagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method"); 
  }

  /**
   * Same as calling the constructor; it is typed as Factory so callers depend only on the
   * interface.
   */
  public static Factory<TicketLoader> create(TicketDetailsModule module,
      Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider,
      Provider<KeyValueStore> keyValueStoreProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<TicketPager> ticketPagerProvider) {
    return new TicketUseCaseFactory(module, syncerProvider, loaderProvider, keyValueStoreProvider, ticketRepositoryProvider, ticketPagerProvider);
  }

}
