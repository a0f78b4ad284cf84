package com.ralnoro.android.presentation.section.tickets.details;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Raw Consumer that passes a failed CC update to the presenter together with the two lists taken
 * before the update, so the presenter can put them back.
 */
final class CcUpdateErrorConsumer implements Consumer {
    private final TicketDetailsPresenter presenter;
    private final List list1;
    private final List list2;

    private CcUpdateErrorConsumer(TicketDetailsPresenter presenter, List list1, List list2) {
        this.presenter = presenter;
        this.list1 = list1;
        this.list2 = list2;
    }

    public static Consumer create(TicketDetailsPresenter presenter, List list1, List list2) {
        return new CcUpdateErrorConsumer(presenter, list1, list2);
    }

    @Override
    public void accept(Object value) throws Exception {
        presenter.onCcUpdateError(list1, list2, (Throwable) value);
    }
}
