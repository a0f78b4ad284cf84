/*
 * Shared, stateless click listener for the popup's add-organization row; every click starts the
 * organization creation screen from the clicked view's context.
 */
package com.ralnoro.android.presentation.section.crm;

import android.view.View;

final class CreateOrganizationClickListener implements View.OnClickListener {

	private static final CreateOrganizationClickListener INSTANCE = new CreateOrganizationClickListener();

	private CreateOrganizationClickListener() {}

	public static View.OnClickListener getInstance() {
		return INSTANCE;
	}

	@Override public void onClick(View view) {
		CrmContainerFragment.openCreateOrganization(view);
	}
}
