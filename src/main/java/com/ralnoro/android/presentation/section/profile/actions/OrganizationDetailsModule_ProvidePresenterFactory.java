package com.ralnoro.android.presentation.section.profile.actions;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.fetch.usecases.LoadCustomFieldsUseCase;
import com.ralnoro.android.domain.fetch.usecases.LoadOrganizationUseCase;
import com.ralnoro.android.domain.fetch.usecases.OrganizationRepository;

/**
 * Builds a new presenter on every get() from the four providers, each read at call time.
 */
public final class OrganizationDetailsModule_ProvidePresenterFactory implements a.b.c_2 {
  private final OrganizationDetailsModule module;

  private final javax.a.a_2<Availability> sessionProvider;

  private final javax.a.a_2<OrganizationRepository> organizationRepositoryProvider;

  private final javax.a.a_2<LoadCustomFieldsUseCase> customFieldsRepositoryProvider;

  private final javax.a.a_2<LoadOrganizationUseCase> organizationCreatorProvider;

  @Override
  public Object c() {
    return get();
  }

  public OrganizationDetailsModule_ProvidePresenterFactory(
      OrganizationDetailsModule module, 
      javax.a.a_2<Availability> sessionProvider, 
      javax.a.a_2<OrganizationRepository> organizationRepositoryProvider, 
      javax.a.a_2<LoadCustomFieldsUseCase> customFieldsRepositoryProvider, 
      javax.a.a_2<LoadOrganizationUseCase> organizationCreatorProvider) {  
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
    // Throws with this message if providePresenter returns null.
    return a.b.g.a(
        module.providePresenter(sessionProvider.c(), organizationRepositoryProvider.c(), customFieldsRepositoryProvider.c(), organizationCreatorProvider.c()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.b.c_2<OrganizationDetailsPresenter> create(
      OrganizationDetailsModule module, 
      javax.a.a_2<Availability> sessionProvider, 
      javax.a.a_2<OrganizationRepository> organizationRepositoryProvider, 
      javax.a.a_2<LoadCustomFieldsUseCase> customFieldsRepositoryProvider, 
      javax.a.a_2<LoadOrganizationUseCase> organizationCreatorProvider) {  
    return new OrganizationDetailsModule_ProvidePresenterFactory(module, sessionProvider, organizationRepositoryProvider, customFieldsRepositoryProvider, organizationCreatorProvider);
  }
}
