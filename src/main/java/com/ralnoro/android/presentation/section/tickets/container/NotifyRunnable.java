/*
 * Pairs a precomputed DiffUtil.DiffResult with its TicketContainerFragment so the result can be
 * applied later, on whatever thread runs it. run hands the stored result to the fragment's
 * dispatchDiff, and running it twice dispatches the same result twice.
 */
package com.ralnoro.android.presentation.section.tickets.container;

final class NotifyRunnable implements Runnable {

    private final TicketContainerFragment fragment;
    private final android.support.v7.util.DiffUtil.DiffResult diffResult;

    private NotifyRunnable(final TicketContainerFragment fragment, final android.support.v7.util.DiffUtil.DiffResult diffResult) {
        this.fragment = fragment;
        this.diffResult = diffResult;
    }

    public static Runnable create(final TicketContainerFragment fragment, final android.support.v7.util.DiffUtil.DiffResult diffResult) {
        return new NotifyRunnable(fragment, diffResult);
    }

    @Override
    public void run() {
        fragment.dispatchDiff(diffResult);
    }
}
