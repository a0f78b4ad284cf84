/*
 * Click listener for the note dialog's send button that passes each click to
 * ProfileActivity.onCreateNoteSend, where the text is checked before it goes to the presenter; it
 * is built only through create.
 */
package com.ralnoro.android.presentation.section.profile;

import android.view.View;

final class NoteSendClickListener implements View.OnClickListener {

    private final ProfileActivity profileActivity;

    private NoteSendClickListener(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    public static View.OnClickListener create(ProfileActivity profileActivity) {
        return new NoteSendClickListener(profileActivity);
    }

    @Override
    public void onClick(View v) {
        profileActivity.onCreateNoteSend(v);
    }
}
