/*
 * Forwards a click on the add popup's person entry to openCreatePerson, which closes the popup
 * before starting the person creation screen from the view's context.
 */
package com.ralnoro.android.presentation.section.tickets;

import android.view.View;

final class CreatePersonClickListener implements View.OnClickListener {

	private final TicketsFragment fragment;

	private CreatePersonClickListener(TicketsFragment fragment) {
		this.fragment = fragment;
	}

	public static View.OnClickListener create(TicketsFragment fragment) {
		return new CreatePersonClickListener(fragment);
	}

	@Override
	public void onClick(View v) {
		fragment.openCreatePerson(v);
	}
}
