/*
 * Click listener for the floating add button that routes each click to
 * ProfileActivity.onAddButtonClick, which picks the action from the profile type and the current
 * page; it is built only through create.
 */
package com.ralnoro.android.presentation.section.profile;

import android.view.View;

final class ProfileAddClickListener implements View.OnClickListener {

    private final ProfileActivity profileActivity;

    private ProfileAddClickListener(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    public static View.OnClickListener create(ProfileActivity profileActivity) {
        return new ProfileAddClickListener(profileActivity);
    }

    @Override
    public void onClick(View v) {
        profileActivity.onAddButtonClick(v);
    }
}
