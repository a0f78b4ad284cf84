/*
 * Click listener for the note dialog's cancel button that forwards each click to
 * ProfileActivity.onCreateNoteCancel, which closes the dialog; the private constructor leaves
 * create as the only way to build one.
 */
package com.ralnoro.android.presentation.section.profile;

import android.view.View;

final class NoteDialogCancelClickListener implements View.OnClickListener {

    private final ProfileActivity profileActivity;

    private NoteDialogCancelClickListener(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    public static View.OnClickListener create(ProfileActivity profileActivity) {
        return new NoteDialogCancelClickListener(profileActivity);
    }

    @Override
    public void onClick(View v) {
        profileActivity.onCreateNoteCancel(v);
    }
}
