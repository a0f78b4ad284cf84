/*
 * Captures a fragment and an already computed diff so the diff can be applied later as a Runnable;
 * the fragment posts it to its root view while the RecyclerView is mid-layout, and run then calls
 * dispatchUpdates to push the changes into the adapter.
 */
package com.ralnoro.android.presentation.section.tickets.problems;

import android.support.v7.util.DiffUtil;

final class DiffResultDispatcher implements Runnable {

    private final ProblemsListFragment fragment;
    private final DiffUtil.DiffResult diffResult;


    private DiffResultDispatcher(
            ProblemsListFragment fragment,
            DiffUtil.DiffResult diffResult) {
        this.fragment = fragment;
        this.diffResult = diffResult;
    }

    public static Runnable create(
            ProblemsListFragment fragment,
            DiffUtil.DiffResult diffResult) {
        return new DiffResultDispatcher(fragment, diffResult);
    }

    @Override public void run() {
        fragment.dispatchUpdates(diffResult);
    }
}
