/*
 * Supplies the main screen's search states and presenter. Each search-state method builds a new
 * object over fresh PublishSubjects, so objects from separate calls share no state or events. The
 * presenter method passes its seven dependencies straight to the MainPresenter constructor.
 */
package com.ralnoro.android.presentation.section.main;

import com.ralnoro.android.domain.usecase.LogoutUseCase;
import com.ralnoro.android.domain.helpdesk.load.HelpdeskInfoLoader;
import com.ralnoro.android.domain.interactor.load.HelpdeskRemoteLookup;
import com.ralnoro.android.domain.f.onboarding.SessionSyncer;
import com.ralnoro.android.presentation.core.AppPreferences;

public class MainModule {

    SearchView provideSearchState() {
        // The first subject carries clear-visible changes and the second carries query changes,
        // matching the order of SearchStateImpl's constructor parameters.
        return new SearchStateImpl(
                io.reactivex.subjects.PublishSubject.create(),
                io.reactivex.subjects.PublishSubject.create());
    }

    SearchEnabledState provideSearchEnabledState() {
        return new SearchEnabledStateImpl(
                io.reactivex.subjects.PublishSubject.create());
    }

    /**
     * Returns the activity itself rather than a new object, so MainActivity must implement
     * SearchQueryView.
     */
    SearchQueryView provideSearchView(MainActivity activity) {
        return activity;
    }

    MainPresenter providePresenter(SearchView searchState,
                                   SearchEnabledState searchEnabledState,
                                   AppPreferences preferences,
                                   SessionSyncer authRepository,
                                   HelpdeskRemoteLookup personRepository,
                                   HelpdeskInfoLoader helpdeskRepository,
                                   LogoutUseCase logoutRepository) {
        return new MainPresenter(
                searchState,
                searchEnabledState,
                preferences,
                authRepository,
                personRepository,
                helpdeskRepository,
                logoutRepository);
    }
}
