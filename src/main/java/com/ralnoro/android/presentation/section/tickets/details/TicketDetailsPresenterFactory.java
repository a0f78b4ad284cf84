/*
 * A Dagger Factory that builds a TicketDetailsPresenter by pulling each of its nine dependencies
 * from a provider and handing them to TicketDetailsModule.providePresenter. The constructor only
 * stores the module and the providers; no dependency is resolved until get is called. Each get
 * call resolves every provider again and calls the module anew, so each call yields a new
 * presenter unless an enclosing scope caches the result.
 */
package com.ralnoro.android.presentation.section.tickets.details;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.ResourceProvider;
import com.ralnoro.android.domain.interactor.load.HelpdeskRemoteLookup;
import com.ralnoro.android.domain.loaders.FullTicketLoader;
import com.ralnoro.android.domain.loaders.TicketCcAction;
import com.ralnoro.android.domain.loaders.TicketLoader;
import com.ralnoro.android.domain.loaders.TicketLocker;
import com.ralnoro.android.domain.loaders.TicketLockAction;
import com.ralnoro.android.presentation.core.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TicketDetailsPresenterFactory implements Factory<TicketDetailsPresenter> {
  /**
   * The module's providePresenter does the actual construction; this factory only supplies its
   * arguments.
   */
  private final TicketDetailsModule module;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<Availability> availabilityProvider;

  private final Provider<FullTicketLoader> fullTicketLoaderProvider;

  private final Provider<TicketLoader> ticketLoaderProvider;

  private final Provider<TicketLocker> ticketLockerProvider;

  private final Provider<TicketLockAction> ticketLockActionProvider;

  private final Provider<TicketCcAction> ticketCcActionProvider;

  /**
   * Last provider, matching the last parameter of providePresenter.
   */
  private final Provider<HelpdeskRemoteLookup> helpdeskRemoteLookupProvider;

  public TicketDetailsPresenterFactory(TicketDetailsModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<Availability> availabilityProvider,
      Provider<FullTicketLoader> fullTicketLoaderProvider,
      Provider<TicketLoader> ticketLoaderProvider,
      Provider<TicketLocker> ticketLockerProvider,
      Provider<TicketLockAction> ticketLockActionProvider,
      Provider<TicketCcAction> ticketCcActionProvider,
      Provider<HelpdeskRemoteLookup> helpdeskRemoteLookupProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled. In normal runs a
    // null argument is stored and fails with a NullPointerException at the first get.
    assert module != null;
    this.module = module;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
    assert resourceProviderProvider != null;
    this.resourceProviderProvider = resourceProviderProvider;
    assert availabilityProvider != null;
    this.availabilityProvider = availabilityProvider;
    assert fullTicketLoaderProvider != null;
    this.fullTicketLoaderProvider = fullTicketLoaderProvider;
    assert ticketLoaderProvider != null;
    this.ticketLoaderProvider = ticketLoaderProvider;
    assert ticketLockerProvider != null;
    this.ticketLockerProvider = ticketLockerProvider;
    assert ticketLockActionProvider != null;
    this.ticketLockActionProvider = ticketLockActionProvider;
    assert ticketCcActionProvider != null;
    this.ticketCcActionProvider = ticketCcActionProvider;
    assert helpdeskRemoteLookupProvider != null;
    this.helpdeskRemoteLookupProvider = helpdeskRemoteLookupProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are resolved in
   * providePresenter's parameter order, starting with preferences and ending with the remote
   * lookup. A null result from the module throws NullPointerException with the message shown.
   */
  @Override 
  public TicketDetailsPresenter get() {    return Preconditions.checkNotNull(
        module.providePresenter(appPreferencesProvider.get(), resourceProviderProvider.get(), availabilityProvider.get(), fullTicketLoaderProvider.get(), ticketLoaderProvider.get(), ticketLockerProvider.get(), ticketLockActionProvider.get(), ticketCcActionProvider.get(), helpdeskRemoteLookupProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method"); 
  }

  /**
   * A static entry point equivalent to the constructor; returning the Factory interface keeps
   * callers independent of this class.
   */
  public static Factory<TicketDetailsPresenter> create(TicketDetailsModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<Availability> availabilityProvider,
      Provider<FullTicketLoader> fullTicketLoaderProvider,
      Provider<TicketLoader> ticketLoaderProvider,
      Provider<TicketLocker> ticketLockerProvider,
      Provider<TicketLockAction> ticketLockActionProvider,
      Provider<TicketCcAction> ticketCcActionProvider,
      Provider<HelpdeskRemoteLookup> helpdeskRemoteLookupProvider) {
    return new TicketDetailsPresenterFactory(module, appPreferencesProvider, resourceProviderProvider, availabilityProvider, fullTicketLoaderProvider, ticketLoaderProvider, ticketLockerProvider, ticketLockActionProvider, ticketCcActionProvider, helpdeskRemoteLookupProvider);
  }

}
