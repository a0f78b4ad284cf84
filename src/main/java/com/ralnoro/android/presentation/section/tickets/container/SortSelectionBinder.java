/*
 * Bridges TicketsAdapter's SortSelectionListener callback to the fragment: each TicketOrderItem
 * the adapter reports as selected goes straight to TicketContainerFragment.onSortOptionSelected,
 * with no filtering or state of its own.
 */
package com.ralnoro.android.presentation.section.tickets.container;

final class SortSelectionBinder implements TicketsAdapter.SortSelectionListener {

    private final TicketContainerFragment fragment;

    private SortSelectionBinder(final TicketContainerFragment fragment) {
        this.fragment = fragment;
    }

    public static TicketsAdapter.SortSelectionListener create(final TicketContainerFragment frag) {
        return new SortSelectionBinder(frag);
    }

    @Override
    public void onSortSelected(final TicketOrderItem model) {
        fragment.onSortOptionSelected(model);
    }
}
