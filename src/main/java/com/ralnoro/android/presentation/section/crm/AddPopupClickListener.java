/*
 * Click listener for the floating add button: each instance holds one CrmContainerFragment and
 * passes every click, with the clicked view, to showAddPopup, which uses that view as the popup's
 * anchor.
 */
package com.ralnoro.android.presentation.section.crm;

import android.view.View;

final class AddPopupClickListener implements View.OnClickListener {

	private final CrmContainerFragment fragment;

	private AddPopupClickListener(CrmContainerFragment fragment) {
		this.fragment = fragment;
	}

	public static View.OnClickListener create(CrmContainerFragment fragment) {
		return new AddPopupClickListener(fragment);
	}

	@Override public void onClick(View view) {
		fragment.showAddPopup(view);
	}
}
