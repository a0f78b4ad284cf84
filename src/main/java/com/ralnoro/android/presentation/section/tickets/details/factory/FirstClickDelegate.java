package com.ralnoro.android.presentation.section.tickets.details.factory;

import android.view.View;

/**
 * Forwards each click to the presenter's first-view handler; holds no state of its own besides the
 * presenter.
 */
final class FirstClickDelegate implements View.OnClickListener {
    private final TicketDetailsPresenter presenter;

    private FirstClickDelegate(TicketDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    public static View.OnClickListener create(TicketDetailsPresenter presenter) {
        return new FirstClickDelegate(presenter);
    }

    @Override
    public void onClick(View view) {
        presenter.onFirstViewClicked(view);
    }
}
