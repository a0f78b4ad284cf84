/*
 * Holds no state, so one shared instance serves every dialog. Clicks go to the activity's static
 * onDialogDismiss with the dialog and the button index.
 */
package com.ralnoro.android.presentation.section.tickets.details;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {

	private static final DialogDismissListener instance = new DialogDismissListener();

	private DialogDismissListener() {
	}

	public static DialogInterface.OnClickListener getInstance() {
		return instance;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int arg) {
		TicketDetailsActivity.onDialogDismiss(dialogInterface, arg);
	}
}
