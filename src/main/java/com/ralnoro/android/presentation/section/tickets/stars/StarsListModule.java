/*
 * Passes the six dependencies straight into a new StarsListPresenter on every call, keeping
 * nothing between calls.
 */
package com.ralnoro.android.presentation.section.tickets.stars;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Refresher;
import com.ralnoro.android.domain.loaders.StarLoader;
import com.ralnoro.android.domain.repository.TicketSettingsStore;
import com.ralnoro.android.presentation.core.AppPreferences;

/**
 * Builds the stars tab's presenter for StarsListPresenterFactory.
 */
public class StarsListModule {

    /**
     * Arguments go to the constructor in the same order, though the constructor names them
     * differently, for example the Refresher becomes ioScheduler.
     */
    StarsListPresenter providePresenter(
            AppPreferences preferences,
            Availability availability,
            TicketSettingsStore ticketSettingsStore,
            Refresher refresher,
            Loader loader,
            StarLoader starLoader) {
        return new StarsListPresenter(preferences, availability, ticketSettingsStore, refresher, loader, starLoader);
    }
}
