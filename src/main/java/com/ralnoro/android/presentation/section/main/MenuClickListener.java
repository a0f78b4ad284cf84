/*
 * Forwards a click and its view to the activity's onLogoutCancelClicked handler. Instances come
 * only from create, because the constructor is private.
 */
package com.ralnoro.android.presentation.section.main;

import android.view.View;

final class MenuClickListener implements View.OnClickListener {
    private final MainActivity activity;

    private MenuClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(final MainActivity activity) {
        return new MenuClickListener(activity);
    }

    @Override
    public void onClick(final View view) {
        this.activity.onLogoutCancelClicked(view);
    }
}
