/*
 * Connects the adapter's click callback to the fragment: when a problem row is clicked the adapter
 * calls onProblemClick, and this handler forwards the problem to openProblem, which selects it and
 * switches screens.
 */
package com.ralnoro.android.presentation.section.tickets.problems;

import com.ralnoro.android.domain.entity.ticket.Problem;

final class ProblemClickHandler implements ProblemsListFragment.ProblemsAdapter.ProblemClickListener {

    private final ProblemsListFragment fragment;


    private ProblemClickHandler(ProblemsListFragment fragment) {
        this.fragment = fragment;
    }

    public static ProblemsListFragment.ProblemsAdapter.ProblemClickListener create(ProblemsListFragment fragment) {
        return new ProblemClickHandler(fragment);
    }

    @Override public void onProblemClick(Problem problem) {
        fragment.openProblem(problem);
    }
}
