/*
 * Exposes the index of the currently selected tab, which CrmModule reads to pick the entity types.
 */
package com.ralnoro.android.presentation.section.crm;

public interface TabPositionProvider {
	int currentTab();
}
