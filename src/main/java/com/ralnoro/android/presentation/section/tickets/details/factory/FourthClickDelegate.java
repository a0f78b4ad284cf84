package com.ralnoro.android.presentation.section.tickets.details.factory;

import android.view.View;

/**
 * Forwards each click to the presenter's fourth-view handler; holds no state of its own besides
 * the presenter.
 */
final class FourthClickDelegate implements View.OnClickListener {
    private final TicketDetailsPresenter presenter;

    private FourthClickDelegate(TicketDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    public static View.OnClickListener create(TicketDetailsPresenter presenter) {
        return new FourthClickDelegate(presenter);
    }

    @Override
    public void onClick(View view) {
        presenter.onFourthViewClicked(view);
    }
}
