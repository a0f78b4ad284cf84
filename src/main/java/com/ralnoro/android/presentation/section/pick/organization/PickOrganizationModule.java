/*
 * Declares for Dagger how the picker's dependencies are built. provideRepository returns a new
 * TicketsStoreImpl typed as Summarizer, and providePresenter makes a new presenter from the
 * Availability, LoadOrganizationsUseCase and SearchTickets instances it receives.
 */
package com.ralnoro.android.presentation.section.pick.organization;

import com.ralnoro.android.data.format.TicketsStoreImpl;
import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.text.Summarizer;
import com.ralnoro.android.domain.fetch.usecases.LoadOrganizationsUseCase;
import com.ralnoro.android.domain.search.SearchTickets;

import dagger.Module;
import dagger.Provides;

@Module
public class PickOrganizationModule {
    @Provides
    Summarizer provideRepository() {
        return new TicketsStoreImpl();
    }

    @Provides
    PickOrganizationPresenter providePresenter(
            Availability repository,
            LoadOrganizationsUseCase apiService,
            SearchTickets searchService
    ) {
        return new PickOrganizationPresenter(repository, apiService, searchService);
    }
}
