/*
 * Callback through which the adapter hands the tapped organization row to its host.
 */
package com.ralnoro.android.presentation.section.pick.organization;

import com.ralnoro.android.presentation.section.organizations.OrganizationListItem;

interface OnPickListener {
    void onOrganizationPicked(OrganizationListItem item);
}
