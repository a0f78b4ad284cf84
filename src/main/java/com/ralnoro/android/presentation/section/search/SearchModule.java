/*
 * Builds the search screen's dependencies: a resource provider backed by the fragment's context,
 * and the presenter built from its eight collaborators.
 */
package com.ralnoro.android.presentation.section.search;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.EntityType;
import com.ralnoro.android.domain.ResourceProvider;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.repository.TicketSettingsStore;
import com.ralnoro.android.domain.search.SearchTickets;
import com.ralnoro.android.presentation.core.AppPreferences;
import com.ralnoro.android.presentation.core.ContextResourceProvider;
import com.ralnoro.android.presentation.section.main.SearchView;

public class SearchModule {

    ResourceProvider provideSearchService( SearchFragment fragment ) {
        // Uses the fragment's current context, so call this only while the fragment is attached;
        // getContext returns null otherwise.
        return new ContextResourceProvider( fragment.getContext() );
    }

    SearchPresenter providePresenter( AppPreferences appPreferences, TicketSettingsStore dataSource, ResourceProvider service,
                                     Availability repository, SearchView navigator, SearchTickets analytics,
                                     Loader cache, EntityType[] services ) {
        // Arguments pass through in the same order as this method's parameters.
        return new SearchPresenter( appPreferences, dataSource, service, repository,
                navigator, analytics, cache, services );
    }
}
