/*
 * Turns a click into a call to TicketContainerFragment.showPersonList, passing the RecyclerView
 * and position captured by create together with the clicked view.
 */
package com.ralnoro.android.presentation.section.tickets.container;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class PositionClickListener implements View.OnClickListener {

    private final TicketContainerFragment fragment;
    private final RecyclerView recyclerView;
    /**
     * Fixed when create is called, so it does not follow later inserts or removals in the list; a
     * listener made for position 3 always reports 3.
     */
    private final int position;

    private PositionClickListener(final TicketContainerFragment frag, final RecyclerView recycler, final int pos) {
        fragment = frag;
        recyclerView = recycler;
        position = pos;
    }

    public static View.OnClickListener create(final TicketContainerFragment fragment,
                                              final RecyclerView view, final int position) {
        return new PositionClickListener(fragment, view, position);
    }

    @Override
    public void onClick(final View v) {
        fragment.showPersonList(recyclerView, position, v);
    }
}
