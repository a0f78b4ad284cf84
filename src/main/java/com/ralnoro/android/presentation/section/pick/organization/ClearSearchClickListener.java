/*
 * Forwards clicks on the clear-search button to PickOrganizationActivity.clearSearch, which
 * empties the input; the text watcher then pushes an empty query, and the search pipeline passes
 * it on without delay.
 */
package com.ralnoro.android.presentation.section.pick.organization;

import android.view.View;

final class ClearSearchClickListener implements View.OnClickListener {
    private final PickOrganizationActivity activity;

    private ClearSearchClickListener(PickOrganizationActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(PickOrganizationActivity activity) {
        return new ClearSearchClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        this.activity.clearSearch(view);
    }
}
