/*
 * Builds the list presenter from preferences, a connectivity check, the organizations loading use
 * case and the paging cache; the presenter factory calls providePresenter with its providers'
 * values.
 */
package com.ralnoro.android.presentation.section.organizations;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.repository.OrganizationPager;
import com.ralnoro.android.domain.fetch.usecases.LoadOrganizationsUseCase;
import com.ralnoro.android.presentation.core.AppPreferences;

public class OrganizationsListModule {

  OrganizationsListPresenter providePresenter(AppPreferences preferences,
                                              Availability connectivity,
                                              LoadOrganizationsUseCase organizationsStore,
                                              OrganizationPager organizationsCache) {
    // Every call creates a new presenter, so any reuse depends on the scope around the factory.
    return new OrganizationsListPresenter(preferences, connectivity, organizationsStore, organizationsCache);
  }

}
