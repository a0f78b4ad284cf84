/*
 * Binds a click on the view it is attached to to the fragment's showStatusList, passing the
 * RecyclerView captured at creation along with the clicked view. Unlike PositionClickListener, it
 * carries no position.
 */
package com.ralnoro.android.presentation.section.tickets.container;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class RecyclerClickListener implements View.OnClickListener {

    private final TicketContainerFragment fragment;
    private final RecyclerView recyclerView;

    private RecyclerClickListener(final TicketContainerFragment fragment, final RecyclerView view) {
        this.fragment = fragment;
        recyclerView = view;
    }

    public static View.OnClickListener create(final TicketContainerFragment fragment, final RecyclerView view) {
        return new RecyclerClickListener(fragment, view);
    }

    @Override
    public void onClick(final View v) {
        fragment.showStatusList(recyclerView, v);
    }
}
