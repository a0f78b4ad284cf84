/*
 * Provider that creates an OrganizationDetailsPresenter through
 * OrganizationDetailsModule.providePresenter. It keeps the module and one provider per dependency.
 * Each get call pulls values from all four providers and calls the module again, so no presenter
 * is cached here. A null result from the module is rejected with an exception carrying the message
 * shown.
 */
package com.ralnoro.android.presentation.section.profile.actions;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.fetch.usecases.LoadCustomFieldsUseCase;
import com.ralnoro.android.domain.fetch.usecases.LoadOrganizationUseCase;
import com.ralnoro.android.domain.fetch.usecases.UpdateOrganizationUseCase;

public final class OrganizationDetailsModule_ProvidePresenterFactory implements dagger.internal.Factory<OrganizationDetailsPresenter> {
  private final OrganizationDetailsModule module;

  private final javax.inject.Provider<Availability> sessionProvider;

  private final javax.inject.Provider<UpdateOrganizationUseCase> organizationRepositoryProvider;

  private final javax.inject.Provider<LoadCustomFieldsUseCase> customFieldsRepositoryProvider;

  private final javax.inject.Provider<LoadOrganizationUseCase> organizationCreatorProvider;

  public OrganizationDetailsModule_ProvidePresenterFactory(
      OrganizationDetailsModule module, 
      javax.inject.Provider<Availability> sessionProvider, 
      javax.inject.Provider<UpdateOrganizationUseCase> organizationRepositoryProvider, 
      javax.inject.Provider<LoadCustomFieldsUseCase> customFieldsRepositoryProvider, 
      javax.inject.Provider<LoadOrganizationUseCase> organizationCreatorProvider) {  
    // These asserts run only when Java assertions are enabled. Otherwise null arguments are stored
    // as given and fail only later, in get.
    assert module != null;
    this.module = module;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert organizationRepositoryProvider != null;
    this.organizationRepositoryProvider = organizationRepositoryProvider;
    assert customFieldsRepositoryProvider != null;
    this.customFieldsRepositoryProvider = customFieldsRepositoryProvider;
    assert organizationCreatorProvider != null;
    this.organizationCreatorProvider = organizationCreatorProvider;
  }

  public OrganizationDetailsPresenter get() {  
    // The providers are passed in providePresenter's parameter order: availability, update use
    // case, custom-field loader, then load use case.
    return dagger.internal.Preconditions.checkNotNull(
        module.providePresenter(sessionProvider.get(), organizationRepositoryProvider.get(), customFieldsRepositoryProvider.get(), organizationCreatorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static dagger.internal.Factory<OrganizationDetailsPresenter> create(
      OrganizationDetailsModule module, 
      javax.inject.Provider<Availability> sessionProvider, 
      javax.inject.Provider<UpdateOrganizationUseCase> organizationRepositoryProvider, 
      javax.inject.Provider<LoadCustomFieldsUseCase> customFieldsRepositoryProvider, 
      javax.inject.Provider<LoadOrganizationUseCase> organizationCreatorProvider) {  
    return new OrganizationDetailsModule_ProvidePresenterFactory(module, sessionProvider, organizationRepositoryProvider, customFieldsRepositoryProvider, organizationCreatorProvider);
  }
}
