package com.ralnoro.android.presentation.section.contacts.people;

import java.util.List;

/**
 * State of the people list, as PersonListPresenter builds it and PeopleListFragment and its
 * binding show it.
 */
public final class PeopleListViewModel {

    private final List<PersonItem> people;
    private final boolean loading;
    private final boolean refreshing;
    private final boolean empty;
    private final boolean loadingMore;

    /**
     * Private; instances come only from create.
     */
    private PeopleListViewModel(List<PersonItem> people, boolean loading, boolean refreshing,
                                boolean empty, boolean loadingMore) {
        this.people = people;
        this.loading = loading;
        this.refreshing = refreshing;
        this.empty = empty;
        this.loadingMore = loadingMore;
    }

    /**
     * Arguments in the presenter's order: the rows, a load running, a forced reload running, the
     * empty state and the paging footer.
     */
    public static PeopleListViewModel create(List<PersonItem> people, boolean loading,
                                             boolean refreshing, boolean showNoResults,
                                             boolean showLoading) {
        // showNoResults is stored as empty and showLoading as loadingMore. All four flags are
        // booleans, so only their order keeps them apart.
        return new PeopleListViewModel(people, loading, refreshing, showNoResults, showLoading);
    }

    public List<PersonItem> getPeople() {
        return people;
    }

    /**
     * PeopleListFragment.showState keeps the old rows while this is true, unless paging starts on
     * an empty adapter.
     */
    public boolean isLoading() {
        return loading;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * The binding shows the empty text when this is true.
     */
    public boolean isEmpty() {
        return empty;
    }

    /**
     * Drives both the paging footer and the scroll listener's loading flag, so no second page
     * request goes out meanwhile.
     */
    public boolean isLoadingMore() {
        return loadingMore;
    }
}
