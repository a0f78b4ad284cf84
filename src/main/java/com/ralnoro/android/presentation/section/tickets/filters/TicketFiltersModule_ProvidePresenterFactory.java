/*
 * Supplies TicketFiltersPresenter instances through dependency injection by holding the module and
 * nine providers, one per presenter constructor argument. Each get call reads every provider once,
 * in declaration order, and passes the results straight to module.providePresenter, so the field
 * and parameter order here must stay in step with that method. The provider names repeat the
 * module's parameter names rather than the types they carry, so the pairing is by position only.
 */
package com.ralnoro.android.presentation.section.tickets.filters;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.loaders.CountLoader;
import com.ralnoro.android.domain.loaders.CustomFieldLoader;
import com.ralnoro.android.domain.loaders.TicketFilterLoader;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Refresher;
import com.ralnoro.android.domain.repository.SettingsRepository;
import com.ralnoro.android.domain.repository.TicketSettingsStore;
import com.ralnoro.android.presentation.core.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory producing a new presenter on every get(); it caches nothing, so each request resolves
 * all nine providers again.
 */
public final class TicketFiltersModule_ProvidePresenterFactory
    implements Factory<TicketFiltersPresenter> {
  /**
   * Supplies the providePresenter method; the factory adds no construction logic of its own beyond
   * the null check in get.
   */
  private final TicketFiltersModule module;

  /**
   * Holds the AppPreferences passed as the first argument.
   */
  private final Provider<AppPreferences> viewProvider;

  /**
   * Holds the Availability, second argument.
   */
  private final Provider<Availability> sessionProvider;

  /**
   * Holds a Refresher, third argument; the name follows the module's parameter, not the type.
   */
  private final Provider<Refresher> filterRepositoryProvider;

  /**
   * Holds a Loader, fourth argument.
   */
  private final Provider<Loader> ticketRepositoryProvider;

  /**
   * Holds the TicketSettingsStore, fifth argument.
   */
  private final Provider<TicketSettingsStore> filterSetLoaderProvider;

  /**
   * Holds the TicketFilterLoader, sixth argument.
   */
  private final Provider<TicketFilterLoader> ticketFilterUseCaseProvider;

  /**
   * Holds the CountLoader, seventh argument.
   */
  private final Provider<CountLoader> filterListUseCaseProvider;

  /**
   * Holds a CustomFieldLoader, eighth argument, whatever the name suggests.
   */
  private final Provider<CustomFieldLoader> schedulerProvider;

  /**
   * Holds the SettingsRepository passed last.
   */
  private final Provider<SettingsRepository> preferencesProvider;

  /**
   * Only stores references; no provider is read here, so a provider's own failure surfaces only at
   * the first get call.
   */
  public TicketFiltersModule_ProvidePresenterFactory(
      TicketFiltersModule module,
      Provider<AppPreferences> viewProvider,
      Provider<Availability> sessionProvider,
      Provider<Refresher> filterRepositoryProvider,
      Provider<Loader> ticketRepositoryProvider,
      Provider<TicketSettingsStore> filterSetLoaderProvider,
      Provider<TicketFilterLoader> ticketFilterUseCaseProvider,
      Provider<CountLoader> filterListUseCaseProvider,
      Provider<CustomFieldLoader> schedulerProvider,
      Provider<SettingsRepository> preferencesProvider) {
    // These asserts only run with assertions enabled, so a null provider otherwise surfaces later
    // as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert filterRepositoryProvider != null;
    this.filterRepositoryProvider = filterRepositoryProvider;
    assert ticketRepositoryProvider != null;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    assert filterSetLoaderProvider != null;
    this.filterSetLoaderProvider = filterSetLoaderProvider;
    assert ticketFilterUseCaseProvider != null;
    this.ticketFilterUseCaseProvider = ticketFilterUseCaseProvider;
    assert filterListUseCaseProvider != null;
    this.filterListUseCaseProvider = filterListUseCaseProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Java evaluates the nine get calls left to right before providePresenter runs, so a provider
   * that throws stops the call before the module is reached.
   */
  @Override
  public TicketFiltersPresenter get() {
    // Providers are read in constructor order, and a null result from the module fails fast with
    // the given message instead of being injected.
    return Preconditions.checkNotNull(
        module.providePresenter(
            viewProvider.get(),
            sessionProvider.get(),
            filterRepositoryProvider.get(),
            ticketRepositoryProvider.get(),
            filterSetLoaderProvider.get(),
            ticketFilterUseCaseProvider.get(),
            filterListUseCaseProvider.get(),
            schedulerProvider.get(),
            preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, with the same argument order.
   */
  public static Factory<TicketFiltersPresenter> create(
      TicketFiltersModule module,
      Provider<AppPreferences> viewProvider,
      Provider<Availability> sessionProvider,
      Provider<Refresher> filterRepositoryProvider,
      Provider<Loader> ticketRepositoryProvider,
      Provider<TicketSettingsStore> filterSetLoaderProvider,
      Provider<TicketFilterLoader> ticketFilterUseCaseProvider,
      Provider<CountLoader> filterListUseCaseProvider,
      Provider<CustomFieldLoader> schedulerProvider,
      Provider<SettingsRepository> preferencesProvider) {
    // Builds exactly what the constructor would, returning it as the Factory interface so callers
    // need not name this class.
    return new TicketFiltersModule_ProvidePresenterFactory(
        module,
        viewProvider,
        sessionProvider,
        filterRepositoryProvider,
        ticketRepositoryProvider,
        filterSetLoaderProvider,
        ticketFilterUseCaseProvider,
        filterListUseCaseProvider,
        schedulerProvider,
        preferencesProvider);
  }
}
