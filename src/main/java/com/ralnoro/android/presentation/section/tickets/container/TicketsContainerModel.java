/*
 * An immutable snapshot of the tickets container screen. It holds visibility flags for the FAB,
 * tabs, selection bar and options container, flags for people loading and empty results, search
 * flags, and the people list. The constructor stores each value and rejects a null people list,
 * and each accessor returns its stored value. equals, hashCode and toString cover all ten values,
 * so two snapshots with the same values compare equal.
 */
package com.ralnoro.android.presentation.section.tickets.container;

import com.ralnoro.android.presentation.section.contacts.people.PersonItem;

import java.util.List;

final class TicketsContainerModel extends TicketsContainerState {

	private final boolean fabVisible;
	private final boolean tabsVisible;
	private final boolean selectionBarVisible;
	private final boolean optionsContainerVisible;
	private final boolean peopleIsLoading;
	private final boolean peopleIsLoadingMore;
	private final boolean showNoPeopleResults;
	private final boolean searchInProgress;
	private final boolean showClearSearch;
	/**
	 * The list is stored as passed, without a copy. Changes the caller makes to it show through
	 * people() and affect equals and hashCode.
	 */
	private final List<PersonItem> people;

	TicketsContainerModel(boolean fabVisible, boolean tabsVisible,
			boolean selectionBarVisible,
			boolean optionsContainerVisible,
			boolean peopleIsLoading, boolean peopleIsLoadingMore,
			boolean showNoPeopleResults, boolean searchInProgress,
			boolean showClearSearch, List<PersonItem> people) {

		this.fabVisible = fabVisible;
		this.tabsVisible = tabsVisible;
		this.selectionBarVisible = selectionBarVisible;
		this.optionsContainerVisible = optionsContainerVisible;
		this.peopleIsLoading = peopleIsLoading;
		this.peopleIsLoadingMore = peopleIsLoadingMore;
		this.showNoPeopleResults = showNoPeopleResults;
		this.searchInProgress = searchInProgress;
		this.showClearSearch = showClearSearch;
		// Only people is checked, since the booleans cannot be null. A null list fails here with
		// "Null people" instead of later in equals or hashCode.
		if (people == null) {
			throw new NullPointerException("Null people");
		}
		this.people = people;
	}

	@Override
	public boolean fabVisible() {
		return fabVisible;
	}

	@Override
	public boolean tabsVisible() {
		return tabsVisible;
	}

	@Override
	public boolean selectionBarVisible() {
		return selectionBarVisible;
	}

	@Override
	public boolean optionsContainerVisible() {
		return optionsContainerVisible;
	}

	@Override
	public boolean peopleIsLoading() {
		return peopleIsLoading;
	}

	@Override
	public boolean peopleIsLoadingMore() {
		return peopleIsLoadingMore;
	}

	@Override
	public boolean showNoPeopleResults() {
		return showNoPeopleResults;
	}

	@Override
	public boolean searchInProgress() {
		return searchInProgress;
	}

	@Override
	public boolean showClearSearch() {
		return showClearSearch;
	}

	@Override
	public List<PersonItem> people() {
		return people;
	}

	@Override
	public String toString() {
		return "TicketsContainerModel{"
			+ "fabVisible=" + fabVisible					+ ", "
			+ "tabsVisible=" + tabsVisible					+ ", "
			+ "selectionBarVisible=" + selectionBarVisible			+ ", "
			+ "optionsContainerVisible=" + optionsContainerVisible		+ ", "
			+ "peopleIsLoading=" + peopleIsLoading				+ ", "
			+ "peopleIsLoadingMore=" + peopleIsLoadingMore			+ ", "
			+ "showNoPeopleResults=" + showNoPeopleResults			+ ", "
			+ "searchInProgress=" + searchInProgress			+ ", "
			+ "showClearSearch=" + showClearSearch				+ ", "
			+ "people=" + people						+ "}";
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		// Compares against any TicketsContainerState through its accessors, so another
		// implementation with the same values is equal. people uses List.equals, which checks the
		// elements in order.
		if (obj instanceof TicketsContainerState) {
			TicketsContainerState other = (TicketsContainerState) obj;
			return fabVisible == other.fabVisible() &&
					tabsVisible == other.tabsVisible() &&
					selectionBarVisible == other.selectionBarVisible() &&
					optionsContainerVisible == other.optionsContainerVisible() &&
					peopleIsLoading == other.peopleIsLoading() &&
					peopleIsLoadingMore == other.peopleIsLoadingMore() &&
					showNoPeopleResults == other.showNoPeopleResults() &&
					searchInProgress == other.searchInProgress() &&
					showClearSearch == other.showClearSearch() &&
					people.equals(other.people());
		}
		return false;
	}

	@Override
	public int hashCode() {
		// For each field, multiplies the running value by 1000003 and XORs in that field's hash.
		// Booleans add 1231 for true and 1237 for false, and people adds its List hash. Snapshots
		// that are equal therefore always get the same hash.
		int h = 1;
		h *= 1000003;
		h ^= fabVisible ? 1231 : 1237;
		h *= 1000003;
		h ^= tabsVisible ? 1231 : 1237;
		h *= 1000003;
		h ^= selectionBarVisible ? 1231 : 1237;
		h *= 1000003;
		h ^= optionsContainerVisible ? 1231 : 1237;
		h *= 1000003;
		h ^= peopleIsLoading ? 1231 : 1237;
		h *= 1000003;
		h ^= peopleIsLoadingMore ? 1231 : 1237;
		h *= 1000003;
		h ^= showNoPeopleResults ? 1231 : 1237;
		h *= 1000003;
		h ^= searchInProgress ? 1231 : 1237;
		h *= 1000003;
		h ^= showClearSearch ? 1231 : 1237;
		h *= 1000003;
		h ^= people.hashCode();
		return h;
	}

}
