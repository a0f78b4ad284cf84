/*
 * Immutable NotesListState value holding the list and the four flags the presenter derives; the
 * fragment renders it, and value equality lets two snapshots be compared field by field.
 */
package com.ralnoro.android.presentation.section.profile.notes;

import java.util.List;

final class NotesListModel extends NotesListState {

	private final List<NoteListItem> list;
	private final boolean isLoading;
	private final boolean showRefreshing;
	private final boolean showNoResults;
	private final boolean isLoadingMore;

	NotesListModel(List<NoteListItem> list,
	               boolean isLoading,
	               boolean showRefreshing,
	               boolean showNoResults,
	               boolean isLoadingMore) {
		// A null list is rejected here, so list(), equals and hashCode can use it without a null
		// test.
		if (list == null) {
			throw new NullPointerException("Null list");
		}
		this.list = list;
		this.isLoading = isLoading;
		this.showRefreshing = showRefreshing;
		this.showNoResults = showNoResults;
		this.isLoadingMore = isLoadingMore;
	}

	@Override
	public List<NoteListItem> list() {
		return list;
	}

	@Override
	public boolean isLoading() {
		return isLoading;
	}

	@Override
	public boolean showRefreshing() {
		return showRefreshing;
	}

	@Override
	public boolean showNoResults() {
		return showNoResults;
	}

	@Override
	public boolean isLoadingMore() {
		return isLoadingMore;
	}

	@Override
	public String toString() {
		return "NotesListModel{"
				+ "list=" + list + ", "
				+ "isLoading=" + isLoading + ", "
				+ "showRefreshing=" + showRefreshing + ", "
				+ "showNoResults=" + showNoResults + ", "
				+ "isLoadingMore=" + isLoadingMore
				+ "}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Any NotesListState is accepted and compared through its accessors, so another
		// implementation with the same values counts as equal.
		if (o instanceof NotesListState) {
			NotesListState that = (NotesListState) o;
			return this.list.equals(that.list())
					&& this.isLoading == that.isLoading()
					&& this.showRefreshing == that.showRefreshing()
					&& this.showNoResults == that.showNoResults()
					&& this.isLoadingMore == that.isLoadingMore();
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Each field is folded in by multiplying by 1000003 and XOR-ing its hash; booleans use
		// 1231 and 1237, the values Boolean.hashCode gives for true and false.
		int h = 1;
		h *= 1000003;
		h ^= list.hashCode();
		h *= 1000003;
		h ^= isLoading ? 1231 : 1237;
		h *= 1000003;
		h ^= showRefreshing ? 1231 : 1237;
		h *= 1000003;
		h ^= showNoResults ? 1231 : 1237;
		h *= 1000003;
		h ^= isLoadingMore ? 1231 : 1237;
		return h;
	}
}
