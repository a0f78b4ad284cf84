package com.ralnoro.android.presentation.section.tickets.container;

import com.ralnoro.android.presentation.section.contacts.people.PersonItem;

import java.util.List;

/**
 * Immutable state of the tickets container: which parts show, and the agent list of the mass
 * actions bar with its loading flags.
 */
public abstract class TicketsContainerState {

    /**
     * The people list must not be null; the flags are stored as given.
     */
    public static TicketsContainerState create(boolean fabVisible, boolean tabsVisible,
            boolean selectionBarVisible, boolean optionsContainerVisible,
            boolean peopleIsLoading, boolean peopleIsLoadingMore,
            boolean showNoPeopleResults, boolean searchInProgress,
            boolean showClearSearch, List<PersonItem> people) {
        // The arguments go to TicketsContainerModel in the declared order. Swapping two of the
        // many booleans compiles but shows or hides the wrong part.
        return new TicketsContainerModel(fabVisible, tabsVisible, selectionBarVisible, optionsContainerVisible,
                peopleIsLoading, peopleIsLoadingMore, showNoPeopleResults, searchInProgress, showClearSearch, people);
    }

    public abstract boolean fabVisible();

    public abstract boolean tabsVisible();

    public abstract boolean selectionBarVisible();

    public abstract boolean optionsContainerVisible();

    public abstract boolean peopleIsLoading();

    public abstract boolean peopleIsLoadingMore();

    public abstract boolean showNoPeopleResults();

    public abstract boolean searchInProgress();

    public abstract boolean showClearSearch();

    public abstract List<PersonItem> people();
}
