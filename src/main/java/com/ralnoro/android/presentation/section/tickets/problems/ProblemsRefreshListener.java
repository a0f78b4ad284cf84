/*
 * Hooks the swipe gesture to the fragment: SwipeRefreshLayout calls onRefresh, which runs the
 * fragment's refresh and so asks the presenter to reload with true, separate from the
 * endless-scroll path.
 */
package com.ralnoro.android.presentation.section.tickets.problems;

import android.support.v4.widget.SwipeRefreshLayout;

final class ProblemsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final ProblemsListFragment fragment;


    private ProblemsRefreshListener(ProblemsListFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(ProblemsListFragment fragment) {
        return new ProblemsRefreshListener(fragment);
    }

    @Override public void onRefresh() {
        fragment.refresh();
    }
}
