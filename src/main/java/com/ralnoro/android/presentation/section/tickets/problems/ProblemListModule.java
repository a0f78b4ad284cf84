/*
 * Builds a ProblemListPresenter from its eight collaborators and passes each argument straight
 * through in the same order; ProblemListPresenterFactory calls it with values read from its
 * providers.
 */
package com.ralnoro.android.presentation.section.tickets.problems;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Refresher;
import com.ralnoro.android.domain.repository.TicketPager;
import com.ralnoro.android.domain.repository.TicketSettingsStore;
import com.ralnoro.android.domain.loaders.ProblemListLoader;
import com.ralnoro.android.domain.loaders.ProblemLoader;
import com.ralnoro.android.presentation.core.AppPreferences;

public class ProblemListModule {
    /**
     * Package-private, so only code in this package, such as the factory, can call it; it returns
     * a new presenter on every call, so it never returns null.
     */
    ProblemListPresenter createPresenter(
            AppPreferences screen,
            Availability connectivity,
            Refresher ioScheduler,
            Loader mainScheduler,
            TicketPager localProblems,
            TicketSettingsStore filterRepository,
            ProblemListLoader openSource,
            ProblemLoader closedSource) {
        return new ProblemListPresenter(screen, connectivity, ioScheduler, mainScheduler,
                localProblems, filterRepository, openSource, closedSource);
    }
}
