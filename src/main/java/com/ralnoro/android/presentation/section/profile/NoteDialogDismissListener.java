/*
 * Dismiss listener for the note dialog that hands every dismissal, whatever closed the dialog, to
 * ProfileActivity.onCreateNoteDismissed; the private constructor leaves create as the only way to
 * build one.
 */
package com.ralnoro.android.presentation.section.profile;

import android.content.DialogInterface;

final class NoteDialogDismissListener implements DialogInterface.OnDismissListener {

    private final ProfileActivity profileActivity;

    private NoteDialogDismissListener(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    public static DialogInterface.OnDismissListener create(ProfileActivity profileActivity) {
        return new NoteDialogDismissListener(profileActivity);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        profileActivity.onCreateNoteDismissed(dialog);
    }
}
