/*
 * Stateless singleton used as the delete snackbar's undo action. The click does nothing itself;
 * the non-timeout dismissal that follows it is what restores the rows.
 */
package com.ralnoro.android.presentation.section.tickets;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {

	private static final NoOpClickListener INSTANCE = new NoOpClickListener();

	private NoOpClickListener() {
	}

	public static View.OnClickListener get() {
		return INSTANCE;
	}

	@Override
	public void onClick(View v) {
		TicketsFragment.doNothing(v);
	}
}
