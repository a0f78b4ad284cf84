/*
 * Forwards any click on the view it is attached to, passing that view to
 * TicketContainerFragment.clearSearchText on the fragment captured by create; it keeps no other
 * state.
 */
package com.ralnoro.android.presentation.section.tickets.container;

import android.view.View;

final class ViewClickListener implements View.OnClickListener {

    private final TicketContainerFragment fragment;

    private ViewClickListener(final TicketContainerFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(final TicketContainerFragment fragment) {
        return new ViewClickListener(fragment);
    }

    @Override
    public void onClick(final View v) {
        fragment.clearSearchText(v);
    }
}
