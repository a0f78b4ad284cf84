/*
 * Raw Comparator that casts both arguments to TicketCategory and defers to the presenter's
 * display-order comparison; the presenter passes it to Collections.sort on each loaded list.
 */
package com.ralnoro.android.presentation.section.pick.category;

import com.ralnoro.android.domain.entity.ticket.TicketCategory;

import java.util.Comparator;

final class DisplayOrderComparator implements Comparator {

    public static Comparator create(PickTicketCategoryPresenter presenter) {
        return new DisplayOrderComparator(presenter);
    }

    private final PickTicketCategoryPresenter presenter;

    private DisplayOrderComparator(PickTicketCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int compare(Object x, Object y) {
        // Any element that is not a TicketCategory makes this cast throw ClassCastException.
        return presenter.compareByDisplayOrder((TicketCategory) x, (TicketCategory) y);
    }
}
