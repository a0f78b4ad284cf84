/*
 * Dagger factory that builds a TicketListPresenter by drawing one instance from each of twelve
 * providers and handing them to TicketsModule.provideTicketsPresenter. It caches no presenter
 * itself: every get call queries all twelve providers again, and the module constructs a new
 * presenter. A null from the module becomes a NullPointerException with a fixed message. Instances
 * come from create or the public constructor, and both take the module and the providers in the
 * same order.
 */
package com.ralnoro.android.presentation.section.tickets;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.ResourceProvider;
import com.ralnoro.android.domain.repository.TicketPager;
import com.ralnoro.android.domain.repository.TicketSettingsStore;
import com.ralnoro.android.domain.loaders.CustomFieldLoader;
import com.ralnoro.android.domain.loaders.TicketAgentAssigner;
import com.ralnoro.android.domain.loaders.TicketFieldsAction;
import com.ralnoro.android.domain.loaders.TicketListFetcher;
import com.ralnoro.android.domain.loaders.TicketStatusAction;
import com.ralnoro.android.domain.loaders.TicketsBatchLoader;
import com.ralnoro.android.presentation.core.AppPreferences;
import com.ralnoro.android.presentation.section.main.SearchEnabledState;

public final class TicketsPresenterFactory implements dagger.internal.Factory<TicketListPresenter> {
  /**
   * The module's provideTicketsPresenter does the actual construction; this factory only gathers
   * its arguments.
   */
  private final TicketsModule module;
  /**
   * There is one provider per presenter dependency, declared in the order they are passed to the
   * module.
   */
  private final javax.inject.Provider<AppPreferences> appPreferencesProvider;
  private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;
  private final javax.inject.Provider<SearchEnabledState> searchEnabledStateProvider;
  private final javax.inject.Provider<Availability> availabilityProvider;
  private final javax.inject.Provider<TicketPager> ticketPagerProvider;
  private final javax.inject.Provider<TicketSettingsStore> ticketSettingsStoreProvider;
  private final javax.inject.Provider<CustomFieldLoader> customFieldLoaderProvider;
  private final javax.inject.Provider<TicketListFetcher> ticketListFetcherProvider;
  private final javax.inject.Provider<TicketFieldsAction> ticketFieldsActionProvider;
  private final javax.inject.Provider<TicketsBatchLoader> ticketsBatchLoaderProvider;
  private final javax.inject.Provider<TicketStatusAction> ticketStatusActionProvider;
  private final javax.inject.Provider<TicketAgentAssigner> ticketAgentAssignerProvider;

  /**
   * Stores the module and providers as given without calling any of them, so no dependency is
   * created until get runs.
   */
  public TicketsPresenterFactory(
      TicketsModule module,
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<ResourceProvider> resourceProviderProvider,
      javax.inject.Provider<SearchEnabledState> searchEnabledStateProvider,
      javax.inject.Provider<Availability> availabilityProvider,
      javax.inject.Provider<TicketPager> ticketPagerProvider,
      javax.inject.Provider<TicketSettingsStore> ticketSettingsStoreProvider,
      javax.inject.Provider<CustomFieldLoader> customFieldLoaderProvider,
      javax.inject.Provider<TicketListFetcher> ticketListFetcherProvider,
      javax.inject.Provider<TicketFieldsAction> ticketFieldsActionProvider,
      javax.inject.Provider<TicketsBatchLoader> ticketsBatchLoaderProvider,
      javax.inject.Provider<TicketStatusAction> ticketStatusActionProvider,
      javax.inject.Provider<TicketAgentAssigner> ticketAgentAssignerProvider) {
    // These asserts check each argument only when the JVM runs with assertions enabled. Otherwise
    // a null provider shows up as a NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
    assert resourceProviderProvider != null;
    this.resourceProviderProvider = resourceProviderProvider;
    assert searchEnabledStateProvider != null;
    this.searchEnabledStateProvider = searchEnabledStateProvider;
    assert availabilityProvider != null;
    this.availabilityProvider = availabilityProvider;
    assert ticketPagerProvider != null;
    this.ticketPagerProvider = ticketPagerProvider;
    assert ticketSettingsStoreProvider != null;
    this.ticketSettingsStoreProvider = ticketSettingsStoreProvider;
    assert customFieldLoaderProvider != null;
    this.customFieldLoaderProvider = customFieldLoaderProvider;
    assert ticketListFetcherProvider != null;
    this.ticketListFetcherProvider = ticketListFetcherProvider;
    assert ticketFieldsActionProvider != null;
    this.ticketFieldsActionProvider = ticketFieldsActionProvider;
    assert ticketsBatchLoaderProvider != null;
    this.ticketsBatchLoaderProvider = ticketsBatchLoaderProvider;
    assert ticketStatusActionProvider != null;
    this.ticketStatusActionProvider = ticketStatusActionProvider;
    assert ticketAgentAssignerProvider != null;
    this.ticketAgentAssignerProvider = ticketAgentAssignerProvider;
  }

  @Override
  public TicketListPresenter get() {
    // Delegating keeps a single construction path for callers that use the Factory interface and
    // callers that use provideTicketsPresenter directly.
    return provideTicketsPresenter();
  }

  public TicketListPresenter provideTicketsPresenter() {
    // Java evaluates the twelve provider calls left to right before invoking the module, so
    // appPreferences is fetched first and ticketAgentAssigner last. A provider that throws stops
    // construction before the module runs.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideTicketsPresenter(
            appPreferencesProvider.get(),
            resourceProviderProvider.get(),
            searchEnabledStateProvider.get(),
            availabilityProvider.get(),
            ticketPagerProvider.get(),
            ticketSettingsStoreProvider.get(),
            customFieldLoaderProvider.get(),
            ticketListFetcherProvider.get(),
            ticketFieldsActionProvider.get(),
            ticketsBatchLoaderProvider.get(),
            ticketStatusActionProvider.get(),
            ticketAgentAssignerProvider.get()
        ), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor. It adds no checks of its own and returns a
   * new factory on each call.
   */
  public static dagger.internal.Factory<TicketListPresenter> create(
      TicketsModule module,
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<ResourceProvider> resourceProviderProvider,
      javax.inject.Provider<SearchEnabledState> searchEnabledStateProvider,
      javax.inject.Provider<Availability> availabilityProvider,
      javax.inject.Provider<TicketPager> ticketPagerProvider,
      javax.inject.Provider<TicketSettingsStore> ticketSettingsStoreProvider,
      javax.inject.Provider<CustomFieldLoader> customFieldLoaderProvider,
      javax.inject.Provider<TicketListFetcher> ticketListFetcherProvider,
      javax.inject.Provider<TicketFieldsAction> ticketFieldsActionProvider,
      javax.inject.Provider<TicketsBatchLoader> ticketsBatchLoaderProvider,
      javax.inject.Provider<TicketStatusAction> ticketStatusActionProvider,
      javax.inject.Provider<TicketAgentAssigner> ticketAgentAssignerProvider) {
    return new TicketsPresenterFactory(
        module,
        appPreferencesProvider,
        resourceProviderProvider,
        searchEnabledStateProvider,
        availabilityProvider,
        ticketPagerProvider,
        ticketSettingsStoreProvider,
        customFieldLoaderProvider,
        ticketListFetcherProvider,
        ticketFieldsActionProvider,
        ticketsBatchLoaderProvider,
        ticketStatusActionProvider,
        ticketAgentAssignerProvider);
  }
}
