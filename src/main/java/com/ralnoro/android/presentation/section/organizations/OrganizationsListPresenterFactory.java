/*
 * Supplies OrganizationsListPresenter instances: on each get() it resolves its four providers and
 * passes their values to OrganizationsListModule.providePresenter. create is a static shortcut for
 * the constructor.
 */
package com.ralnoro.android.presentation.section.organizations;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.repository.OrganizationPager;
import com.ralnoro.android.domain.fetch.usecases.LoadOrganizationsUseCase;
import com.ralnoro.android.presentation.core.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrganizationsListPresenterFactory implements Factory<OrganizationsListPresenter> {
  private final OrganizationsListModule module;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<Availability> availabilityProvider;

  private final Provider<LoadOrganizationsUseCase> useCaseProvider;

  private final Provider<OrganizationPager> pagerProvider;

  public OrganizationsListPresenterFactory(OrganizationsListModule module, Provider<AppPreferences> preferencesProvider, Provider<Availability> availabilityProvider, Provider<LoadOrganizationsUseCase> useCaseProvider, Provider<OrganizationPager> pagerProvider) {  
    // These asserts run only when JVM assertions are enabled; with them off, null arguments are
    // stored as they are.
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert availabilityProvider != null;
    this.availabilityProvider = availabilityProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert pagerProvider != null;
    this.pagerProvider = pagerProvider;
  }

  @Override
  public OrganizationsListPresenter get() {  
    // Every get() takes new provider values and calls the module again, so caching is left to
    // whatever scope wraps this factory; a null result from the module raises NullPointerException
    // with the given message.
    return Preconditions.checkNotNull(module.providePresenter(preferencesProvider.get(), availabilityProvider.get(), useCaseProvider.get(), pagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrganizationsListPresenter> create(OrganizationsListModule module, Provider<AppPreferences> preferencesProvider, Provider<Availability> availabilityProvider, Provider<LoadOrganizationsUseCase> useCaseProvider, Provider<OrganizationPager> pagerProvider) {  
      return new OrganizationsListPresenterFactory(module, preferencesProvider, availabilityProvider, useCaseProvider, pagerProvider);
  }

}
