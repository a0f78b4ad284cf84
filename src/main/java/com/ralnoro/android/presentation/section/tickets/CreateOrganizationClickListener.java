/*
 * Click listener for the add popup's organization entry; it only hands the clicked view to
 * openCreateOrganization, which dismisses the popup and starts the creation screen.
 */
package com.ralnoro.android.presentation.section.tickets;

import android.view.View;

final class CreateOrganizationClickListener implements View.OnClickListener {

	private final TicketsFragment fragment;

	private CreateOrganizationClickListener(TicketsFragment fragment) {
		this.fragment = fragment;
	}

	public static View.OnClickListener create(TicketsFragment fragment) {
		return new CreateOrganizationClickListener(fragment);
	}

	@Override
	public void onClick(View v) {
		fragment.openCreateOrganization(v);
	}
}
