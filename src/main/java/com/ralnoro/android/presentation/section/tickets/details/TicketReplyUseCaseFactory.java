/*
 * A Dagger Factory for TicketLocker that hands all the work to
 * TicketDetailsModule.provideTicketReplyUseCase, feeding it the syncer, loader, preferences,
 * repository and pager from five providers. Nothing is resolved when the factory is built; each
 * get call asks every provider again and builds a new TicketLocker.
 */
package com.ralnoro.android.presentation.section.tickets.details;

import com.ralnoro.android.domain.repository.TicketPager;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.loaders.TicketLocker;
import com.ralnoro.android.presentation.core.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TicketReplyUseCaseFactory implements Factory<TicketLocker> {
  private final TicketDetailsModule module;

  private final Provider<Syncer> syncerProvider;

  private final Provider<Loader> loaderProvider;

  /**
   * This is AppPreferences rather than KeyValueStore, to match the third parameter of the module
   * method.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<TicketPager> ticketPagerProvider;

  public TicketReplyUseCaseFactory(TicketDetailsModule module,
      Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider,
      Provider<AppPreferences> appPreferencesProvider,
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
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
    assert ticketRepositoryProvider != null;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    assert ticketPagerProvider != null;
    this.ticketPagerProvider = ticketPagerProvider;
  }

  /**
   * Arguments are fetched left to right in the order provideTicketReplyUseCase declares them. A
   * null return from the module throws NullPointerException with the message shown.
   */
  @Override 
  public TicketLocker get() {    return Preconditions.checkNotNull(
        module.provideTicketReplyUseCase(syncerProvider.get(), loaderProvider.get(), appPreferencesProvider.get(), ticketRepositoryProvider.get(), ticketPagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method"); 
  }

  /**
   * Same as calling the constructor; it is typed as Factory so callers depend only on the
   * interface.
   */
  public static Factory<TicketLocker> create(TicketDetailsModule module,
      Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<TicketPager> ticketPagerProvider) {
    return new TicketReplyUseCaseFactory(module, syncerProvider, loaderProvider, appPreferencesProvider, ticketRepositoryProvider, ticketPagerProvider);
  }

}
