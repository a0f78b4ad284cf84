/*
 * The title row of the display-options list. Every instance hashes to 1, which matches the
 * type-based equals inherited from OptionsTitleItem.
 */
package com.ralnoro.android.presentation.section.tickets.container;

final class DisplayOptionsTitleItem extends OptionsTitleItem {

	@Override
	public String toString() {
		return "DisplayOptionsTitleItem{}";
	}

	@Override
	public int hashCode() {
		return 1;
	}

}
