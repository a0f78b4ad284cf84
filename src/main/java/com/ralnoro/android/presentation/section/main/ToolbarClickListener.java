/*
 * Forwards a click and the clicked view to the activity's onDrawerToggleClicked handler. The
 * constructor is private, so instances come only from create.
 */
package com.ralnoro.android.presentation.section.main;

import android.view.View;

final class ToolbarClickListener implements View.OnClickListener {
    private final MainActivity activity;

    private ToolbarClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(final MainActivity activity) {
        return new ToolbarClickListener(activity);
    }

    @Override
    public void onClick(final View view) {
        this.activity.onDrawerToggleClicked(view);
    }
}
