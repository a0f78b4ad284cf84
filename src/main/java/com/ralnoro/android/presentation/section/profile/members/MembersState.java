package com.ralnoro.android.presentation.section.profile.members;

import com.ralnoro.android.presentation.section.contacts.people.PersonItem;

import java.util.List;

/**
 * State of an organization's members list, pushed by MembersPresenter and bound by the members
 * list layout.
 */
public abstract class MembersState {

    /**
     * Five positional values passed straight through; swapping two of the booleans compiles
     * without error.
     */
    public static MembersState create(List<PersonItem> list,
                                      boolean isLoading,
                                      boolean showRefreshing,
                                      boolean showNoResults,
                                      boolean isLoadingMore) {
        return new OrganizationMembersListModelImpl(list, isLoading, showRefreshing, showNoResults, isLoadingMore);
    }

    public abstract List<PersonItem> list();

    public abstract boolean isLoading();

    public abstract boolean showRefreshing();

    public abstract boolean showNoResults();

    public abstract boolean isLoadingMore();

    /**
     * Bean-style names for the layout, each forwarding to its abstract accessor.
     */
    public List<PersonItem> getMembers() {
        return list();
    }

    public boolean isShowRefreshing() {
        return showRefreshing();
    }

    /** True when the empty text shows: loading has finished with no members. */
    public boolean isEmpty() {
        // Returns the flag as given, not a check of the list, so an empty list with showNoResults
        // false is not empty.
        return showNoResults();
    }
}
