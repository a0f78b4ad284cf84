/*
 * Wraps a finished diff so the activity can apply it to its adapter later, when it is posted to
 * the root view's queue because the list is busy computing layout.
 */
package com.ralnoro.android.presentation.section.pick.team;

import android.support.v7.util.DiffUtil;

final class DispatchUpdatesRunnable implements Runnable {

	private final PickAgentTeamActivity activity;
	private final DiffUtil.DiffResult diffResult;

	private DispatchUpdatesRunnable(PickAgentTeamActivity activity, DiffUtil.DiffResult diffResult) {
		this.activity = activity;
		this.diffResult = diffResult;
	}

	public static Runnable create(PickAgentTeamActivity activity, DiffUtil.DiffResult diffResult) {
		return new DispatchUpdatesRunnable(activity, diffResult);
	}

	@Override public void run() {
		activity.dispatchDiff(diffResult);
	}
}
