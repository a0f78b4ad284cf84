/*
 * Forwards a click and the clicked view to the activity's onProfileClicked handler. The private
 * constructor leaves create as the only way to build one.
 */
package com.ralnoro.android.presentation.section.main;

import android.view.View;

final class SearchViewClickListener implements View.OnClickListener {
    private final MainActivity activity;

    private SearchViewClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(final MainActivity activity) {
        return new SearchViewClickListener(activity);
    }

    @Override
    public void onClick(final View view) {
        this.activity.onProfileClicked(view);
    }
}
