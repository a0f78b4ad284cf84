/*
 * Factory that builds a TicketFiltersPresenter from nine collaborators and passes each one through
 * unchanged.
 */
package com.ralnoro.android.presentation.section.tickets.filters;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.loaders.CountLoader;
import com.ralnoro.android.domain.loaders.CustomFieldLoader;
import com.ralnoro.android.domain.loaders.TicketFilterLoader;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Refresher;
import com.ralnoro.android.domain.repository.SettingsRepository;
import com.ralnoro.android.domain.repository.TicketSettingsStore;
import com.ralnoro.android.presentation.core.AppPreferences;

public class TicketFiltersModule {

    /**
     * Package-private, so it is reachable only from this package. Each parameter goes to the
     * constructor in the position where it is declared. The nine types are all distinct, so a
     * swapped argument fails to compile unless one type extends another.
     */
    TicketFiltersPresenter providePresenter(
            AppPreferences view,
            Availability session,
            Refresher filterRepository,
            Loader ticketRepository,
            TicketSettingsStore filterSetLoader,
            TicketFilterLoader ticketFilterUseCase,
            CountLoader filterListUseCase,
            CustomFieldLoader scheduler,
            SettingsRepository preferences)
    {
        // Creates a new presenter on every call. Nothing here caches or shares it.
        return new TicketFiltersPresenter(
                view,
                session,
                filterRepository,
                ticketRepository,
                filterSetLoader,
                ticketFilterUseCase,
                filterListUseCase,
                scheduler,
                preferences);
    }
}
