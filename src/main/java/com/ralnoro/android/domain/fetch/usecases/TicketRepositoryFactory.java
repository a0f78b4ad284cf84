/*
 * Dagger factory that assembles a LoadOrganizationsUseCase from six providers: Syncer, Loader,
 * AppPreferences, OrganizationRepository, OrganizationPager and KeyValueStore. It then applies
 * members injection to the new instance. Every get call asks each provider once and returns a new
 * use case, so whether dependencies are shared between use cases depends on what those providers
 * return. The static create method only forwards all seven arguments to the constructor.
 */
package com.ralnoro.android.domain.fetch.usecases;

import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.OrganizationPager;
import com.ralnoro.android.domain.repository.OrganizationRepository;
import com.ralnoro.android.presentation.core.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class TicketRepositoryFactory implements Factory<LoadOrganizationsUseCase> {
  /**
   * Holds the MembersInjector, not a Provider. get passes each newly constructed
   * LoadOrganizationsUseCase through it before returning.
   */
  private final MembersInjector<LoadOrganizationsUseCase> repositoryProvider;

  private final Provider<Syncer> syncerProvider;

  private final Provider<Loader> loaderProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  private final Provider<OrganizationPager> organizationPagerProvider;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  public TicketRepositoryFactory(
      MembersInjector<LoadOrganizationsUseCase> repositoryProvider,
      Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<OrganizationPager> organizationPagerProvider,
      Provider<KeyValueStore> keyValueStoreProvider) {
    // The null checks apply only with assertions enabled. Without them, a null provider is
    // accepted here and surfaces as a NullPointerException at the first get.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert syncerProvider != null;
    this.syncerProvider = syncerProvider;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
    assert organizationRepositoryProvider != null;
    this.organizationRepositoryProvider = organizationRepositoryProvider;
    assert organizationPagerProvider != null;
    this.organizationPagerProvider = organizationPagerProvider;
    assert keyValueStoreProvider != null;
    this.keyValueStoreProvider = keyValueStoreProvider;
  }

  @Override
  public LoadOrganizationsUseCase get() {
    // Providers are read in the LoadOrganizationsUseCase constructor order. All six parameter
    // types differ, so a wrong order fails to compile rather than silently miswiring.
    return MembersInjectors.injectMembers(
        repositoryProvider,
        new LoadOrganizationsUseCase(
            syncerProvider.get(),
            loaderProvider.get(),
            appPreferencesProvider.get(),
            organizationRepositoryProvider.get(),
            organizationPagerProvider.get(),
            keyValueStoreProvider.get()));
  }

  public static Factory<LoadOrganizationsUseCase> create(
      MembersInjector<LoadOrganizationsUseCase> repositoryProvider,
      Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<OrganizationPager> organizationPagerProvider,
      Provider<KeyValueStore> keyValueStoreProvider) {
    return new TicketRepositoryFactory(
        repositoryProvider,
        syncerProvider,
        loaderProvider,
        appPreferencesProvider,
        organizationRepositoryProvider,
        organizationPagerProvider,
        keyValueStoreProvider);
  }
}
