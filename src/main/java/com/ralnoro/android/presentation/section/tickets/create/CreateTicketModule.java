/*
 * Supplies the values the create-ticket factories ask for: two ids read from the activity, a
 * resource provider wrapping the activity, and the presenter built from all of these. No method
 * caches anything, so every call reads or builds afresh.
 */
package com.ralnoro.android.presentation.section.tickets.create;

import com.ralnoro.android.api.error.ErrorParser;
import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.ResourceProvider;
import com.ralnoro.android.domain.interactor.load.LoadCustomFields;
import com.ralnoro.android.domain.interactor.load.LoadFullPerson;
import com.ralnoro.android.domain.loaders.CustomFieldLoader;
import com.ralnoro.android.domain.loaders.StringFetcher;
import com.ralnoro.android.domain.loaders.TicketSearch;
import com.ralnoro.android.domain.fetch.usecases.LoadCustomFieldsUseCase;
import com.ralnoro.android.presentation.core.AppPreferences;
import com.ralnoro.android.presentation.core.ContextResourceProvider;

public class CreateTicketModule {

  /**
   * Read from the activity on every call; no copy is kept here.
   */
  Integer providePredefinedPersonId(CreateTicketActivity activity) {
    return activity.getPredefinedPersonId();
  }

  /**
   * Like the person id, read from the activity each time it is asked for.
   */
  Integer provideOrganizationId(CreateTicketActivity activity) {
    return activity.getOrganizationId();
  }

  /**
   * Wraps the activity in a new ContextResourceProvider on every call.
   */
  ResourceProvider provideResourceProvider(CreateTicketActivity context) {
    return new ContextResourceProvider(context);
  }

  /**
   * Builds a new presenter on every call from the twelve values; the presenter factory fetches
   * each of them from its own provider before calling this.
   */
  CreateTicketPresenter provideCreateTicketPresenter(
      ResourceProvider resourceProvider,
      AppPreferences appPreferences,
      ErrorParser errorParser,
      Availability availability,
      TicketSearch ticketSearch,
      CustomFieldLoader customFieldLoader,
      LoadCustomFields loadCustomFields,
      LoadCustomFieldsUseCase loadCustomFieldsUseCase,
      StringFetcher stringFetcher,
      LoadFullPerson loadPerson,
      Integer predefinedPersonId,
      Integer organizationId) {
    return new CreateTicketPresenter(
        resourceProvider,
        appPreferences,
        errorParser,
        availability,
        ticketSearch,
        customFieldLoader,
        loadCustomFields,
        loadCustomFieldsUseCase,
        stringFetcher,
        loadPerson,
        organizationId,
        predefinedPersonId
    );
  }
}
