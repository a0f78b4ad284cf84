package com.ralnoro.android.presentation.section.tickets;

import android.view.View;

/**
 * Forwards a click on the attached view to the fragment's add popup, passing the clicked view.
 */
final class TicketsClickListener implements View.OnClickListener {
    private final TicketsFragment owner;

    private TicketsClickListener(TicketsFragment fragment) {
        this.owner = fragment;
    }

    public static View.OnClickListener create(TicketsFragment fragment) {
        return new TicketsClickListener(fragment);
    }

    @Override
    public void onClick(android.view.View view) {
        owner.showAddPopup(view);
    }
}
