/*
 * The concrete "sort by" title row. Every instance equals any SortByTitleItem and hashes to 1.
 */
package com.ralnoro.android.presentation.section.tickets.container;

final class TicketsSortByTitleItem extends SortByTitleItem {

	@Override
	public boolean equals(Object obj) {
		return obj == this || obj instanceof SortByTitleItem;
	}

	@Override
	public int hashCode() {
		return 1;
	}

	@Override
	public String toString() {
		return "TicketsSortByTitleItem{}";
	}

}
