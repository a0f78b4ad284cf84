/*
 * Snapshot of what the picker screen shows, built by PickPersonPresenter.publishState through
 * create. The isShowing methods give the view binding aliases for three of the flags.
 */
package com.ralnoro.android.presentation.section.pick.person;

import com.ralnoro.android.presentation.section.contacts.people.PersonItem;

import java.util.List;

public abstract class PickPersonState {

    public abstract List<PersonItem> getData();

    public abstract boolean isContentProgressVisible();

    /**
     * True only while a load or search is running and the item list is non-empty, as computed in
     * publishState.
     */
    public abstract boolean getHasData();

    public abstract boolean isNoLocalData();

    public abstract boolean isSearching();

    // Read by PickPersonActivityBinding: progress shows while loading with nothing listed, the
    // empty text when nothing is loading and nothing is held.
    public boolean isShowingLoading() {
        return isContentProgressVisible();
    }

    public boolean isShowingContent() {
        return getHasData();
    }

    public boolean isShowingEmpty() {
        return isNoLocalData();
    }

    /**
     * Returns a PickPersonStateValue. The presenter passes its contentVisible result as
     * contentProgressVisible and its emptyVisible result as noLocalData.
     */
    public static PickPersonState create(
            List<PersonItem> items,
            boolean contentProgressVisible,
            boolean hasData,
            boolean noLocalData,
            boolean searching
    ) {
        return new PickPersonStateValue(
                items,
                contentProgressVisible,
                hasData,
                noLocalData,
                searching
        );
    }
}
