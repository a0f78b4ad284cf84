/*
 * Adapts a click on any view into a call to the activity's logout-confirm handler and passes the
 * clicked view along. The constructor is private, so instances come only from create.
 */
package com.ralnoro.android.presentation.section.main;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
    private final MainActivity activity;

    private ActionClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(final MainActivity activity) {
        return new ActionClickListener(activity);
    }

    @Override
    public void onClick(final View view) {
        this.activity.onLogoutConfirmClicked(view);
    }
}
