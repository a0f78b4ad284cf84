/*
 * Shared, stateless click listener for the popup's add-person row; every click starts the person
 * creation screen from the clicked view's context.
 */
package com.ralnoro.android.presentation.section.crm;

import android.view.View;

final class CreatePersonClickListener implements View.OnClickListener {

	private static final CreatePersonClickListener INSTANCE = new CreatePersonClickListener();

	private CreatePersonClickListener() {}

	public static View.OnClickListener getInstance() {
		return INSTANCE;
	}

	@Override public void onClick(View view) {
		CrmContainerFragment.openCreatePerson(view);
	}
}
