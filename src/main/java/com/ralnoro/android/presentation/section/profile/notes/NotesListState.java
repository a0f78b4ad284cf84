package com.ralnoro.android.presentation.section.profile.notes;

import java.util.List;

/**
 * State of the notes list screen, pushed by NotesListPresenter and bound by the notes list layout.
 */
public abstract class NotesListState {

	/**
	 * The arguments follow the getters' order, as in the other list states: list, loading,
	 * refreshing, no results, loading more.
	 */
	public static NotesListState create(List<NoteListItem> list,
	                                    boolean isLoading,
	                                    boolean showRefreshing,
	                                    boolean showNoResults,
	                                    boolean isLoadingMore) {
		// NotesListModel implements the getters and takes the values in this order. Two swapped
		// boolean arguments still compile but show the wrong state.
		return new NotesListModel(list, isLoading, showRefreshing, showNoResults, isLoadingMore);
	}

	public abstract List<NoteListItem> list();

	public abstract boolean isLoading();

	public abstract boolean showRefreshing();

	public abstract boolean showNoResults();

	public abstract boolean isLoadingMore();

	/**
	 * Returns the same flag as showNoResults(), under the is-prefixed name that TicketListResult
	 * also uses.
	 */
	public boolean isShowNoResults() {
		return showNoResults();
	}
}
