/*
 * Builds the details presenter from the availability check and three use cases. The arguments are
 * passed to the presenter constructor in its own order: availability, custom-field loader, update
 * use case, then load use case.
 */
package com.ralnoro.android.presentation.section.profile.actions;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.fetch.usecases.LoadCustomFieldsUseCase;
import com.ralnoro.android.domain.fetch.usecases.LoadOrganizationUseCase;
import com.ralnoro.android.domain.fetch.usecases.UpdateOrganizationUseCase;

/**
 * Dagger module
 */
public class OrganizationDetailsModule {

  OrganizationDetailsPresenter providePresenter(
      Availability session,
      UpdateOrganizationUseCase organizationUseCase,
      LoadCustomFieldsUseCase customFieldsRepository,
      LoadOrganizationUseCase organizationCreator
  ) {
    return new OrganizationDetailsPresenter(
        session,
        customFieldsRepository,
        organizationUseCase,
        organizationCreator
    );
  }
}
