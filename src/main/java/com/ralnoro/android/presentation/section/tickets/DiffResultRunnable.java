/*
 * Carries a DiffUtil result to applyDiffResult on a later main-thread pass. The fragment posts it
 * to the root view when the RecyclerView is computing a layout, because adapter updates are not
 * allowed during that layout pass.
 */
package com.ralnoro.android.presentation.section.tickets;

import android.support.v7.util.DiffUtil;

final class DiffResultRunnable implements Runnable {

	private final TicketsFragment fragment;

	private final DiffUtil.DiffResult diffResult;

	private DiffResultRunnable(TicketsFragment fragment, DiffUtil.DiffResult diffResult) {
		this.fragment = fragment;
		this.diffResult = diffResult;
	}

	public static Runnable create(TicketsFragment fragment, DiffUtil.DiffResult diffResult) {
		return new DiffResultRunnable(fragment, diffResult);
	}

	@Override
	public void run() {
		fragment.applyDiffResult(diffResult);
	}
}
