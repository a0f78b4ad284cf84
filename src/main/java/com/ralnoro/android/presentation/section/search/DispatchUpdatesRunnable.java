/*
 * Holds a computed DiffUtil result for the search fragment, so its updates can be sent to the
 * adapter later, when posted to the view's message queue instead of run during a layout pass.
 */
package com.ralnoro.android.presentation.section.search;

import android.support.v7.util.DiffUtil;

final class DispatchUpdatesRunnable implements Runnable {

    private final SearchFragment fragment;
    private final DiffUtil.DiffResult diffResult;

    private DispatchUpdatesRunnable( SearchFragment fragment, DiffUtil.DiffResult diffResult ) {
        this.fragment = fragment;
        this.diffResult = diffResult;
    }

    public static Runnable create( SearchFragment fragment, DiffUtil.DiffResult diffResult ) {
        return new DispatchUpdatesRunnable( fragment, diffResult );
    }

    @Override
    public void run() {
        // Goes through the fragment so the updates reach whichever adapter it holds when this
        // runs.
        fragment.applyDiff( diffResult );
    }
}
