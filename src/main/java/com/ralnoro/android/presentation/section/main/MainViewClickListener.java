/*
 * Turns a click into a call to the activity's clearSearch method and passes the clicked view. The
 * private constructor makes create the only way to get an instance.
 */
package com.ralnoro.android.presentation.section.main;

import android.view.View;

final class MainViewClickListener implements View.OnClickListener {
    private final MainActivity activity;

    private MainViewClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(final MainActivity activity) {
        return new MainViewClickListener(activity);
    }

    @Override
    public void onClick(final View view) {
        this.activity.clearSearch(view);
    }
}
