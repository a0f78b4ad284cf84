/*
 * Supplies what the factories in this package ask for: the two agent flags read from the activity,
 * a Summarizer backed by TicketsStoreImpl, and the presenter itself.
 */
package com.ralnoro.android.presentation.section.pick.person;

import com.ralnoro.android.data.format.TicketsStoreImpl;
import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.interactor.load.LoadPersonList;
import com.ralnoro.android.domain.search.SearchTickets;
import com.ralnoro.android.domain.text.Summarizer;

public class PickPersonModule {
    /**
     * Reads the flag from the activity on each call, and the calling factories fetch the activity
     * again every time.
     */
    boolean provideAgentsOnly(PickPersonActivity activity) {
        return activity.isAgentsOnly();
    }

    boolean provideExcludeAgents(PickPersonActivity activity) {
        return activity.isExcludeAgents();
    }

    /**
     * Builds a new store on every call, so no instance is shared through this method.
     */
    Summarizer provideRepository() {
        return new TicketsStoreImpl();
    }

    /**
     * Parameter order mirrors the presenter constructor, and both flags are passed through
     * unchanged.
     */
    PickPersonPresenter createPickPersonPresenter(
            Availability session,
            LoadPersonList listRepository,
            SearchTickets searchRepository,
            boolean agentsOnly,
            boolean excludeAgents
    ){
        return new PickPersonPresenter(
                session,
                listRepository,
                searchRepository,
                agentsOnly,
                excludeAgents
        );
    }
}
