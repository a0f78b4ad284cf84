/*
 * A dialog button listener that carries a choice code fixed when it is created, so one activity
 * method can serve several dialogs and still tell them apart.
 */
package com.ralnoro.android.presentation.section.tickets.details;

import android.content.DialogInterface;

final class DialogChoiceListener implements DialogInterface.OnClickListener {

	private final TicketDetailsActivity activity;
	private final int choice;

	private DialogChoiceListener(TicketDetailsActivity activity, int choice) {
		this.activity = activity;
		this.choice = choice;
	}

	public static DialogInterface.OnClickListener create(TicketDetailsActivity activity, int choice) {
		return new DialogChoiceListener(activity, choice);
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int arg) {
		// Passes the stored choice first, then the dialog and the button or item index that
		// Android supplies.
		activity.onDialogChoice(choice, dialogInterface, arg);
	}
}
